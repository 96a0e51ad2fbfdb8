/*
 * Sends the requesting player a numbered list of the leave times recorded under a target name in
 * the data file.
 */
package jalletix.staffplayerinfo.Commands;

import java.util.List;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public class LeaveCommand {
    private final FileConfiguration config;

    public LeaveCommand(FileConfiguration config) {
        this.config = config;
    }

    public void execute(Player player, String targetName) {
        StringBuilder message = new StringBuilder();
        message.append("§6§lPlayer: §e" + targetName + "\n");
        // getStringList returns an empty list for a missing key, so an unknown name still gets
        // both header lines but no entries.
        List<String> leaveTimes = config.getStringList(targetName + ".leave");
        message.append("§6Leave times:\n");
        for (int i = 0; i < leaveTimes.size(); i++) {
            // Numbering starts at 1, so the first stored entry prints as '1.'.
            message.append("§e" + (i + 1) + ". §fLeft at: " + leaveTimes.get(i) + "\n");
        }
        player.sendMessage(message.toString());
    }
}
