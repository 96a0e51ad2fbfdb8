/*
 * Formats a player's UUID as a colored chat line. It takes the UUID from the online player when
 * available and otherwise falls back to the value stored under that name in the shared data file.
 */
package jalletix.staffplayerinfo.Commands;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public class UUIDCommand {
    private final FileConfiguration config;

    public UUIDCommand(FileConfiguration config) {
        this.config = config;
    }

    public String getUUID(String targetName) {
        Player target = Bukkit.getPlayer(targetName);
        if (target != null) {
            String uuid = target.getUniqueId().toString();
            return "§6UUID: §e" + uuid + "\n";
        } else {
            // The offline lookup reads the '<name>.uuid' key, and a missing key produces the red
            // not-found line.
            String uuid = config.getString(targetName + ".uuid");
            if (uuid != null) {
                return "§6UUID: §e" + uuid + "\n";
            } else {
                return "§cNo data was found for " + targetName + "\n";
            }
        }
    }
}
