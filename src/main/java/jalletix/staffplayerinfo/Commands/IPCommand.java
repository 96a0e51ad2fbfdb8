/*
 * Formats a player's IP address as a colored chat line. It uses the live connection when the
 * player is online and otherwise falls back to the address stored under that name in the shared
 * data file.
 */
package jalletix.staffplayerinfo.Commands;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public class IPCommand {
    private final FileConfiguration config;

    public IPCommand(FileConfiguration config) {
        this.config = config;
    }

    public String getIP(String targetName) {
        Player target = Bukkit.getPlayer(targetName);
        if (target != null) {
            String ip = target.getAddress().getAddress().getHostAddress();
            return "§6IP: §e" + ip + "\n";
        } else {
            // The offline lookup reads the '<name>.ip' key, and a missing key produces the red
            // not-found line.
            String ip = config.getString(targetName + ".ip");
            if (ip != null) {
                return "§6IP: §e" + ip + "\n";
            } else {
                return "§cNo data was found for " + targetName + "\n";
            }
        }
    }
}
