/*
 * Sends the requesting player a numbered list of the join times recorded under a target name in
 * the data file.
 */
package jalletix.staffplayerinfo.Commands;

import java.util.List;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public class JoinCommand {
    private final FileConfiguration config;

    public JoinCommand(FileConfiguration config) {
        this.config = config;
    }

    public void execute(Player player, String targetName) {
        StringBuilder message = new StringBuilder();
        message.append("§6§lPlayer: §e" + targetName + "\n");
        // getStringList returns an empty list for a missing key, so an unknown name still gets
        // both header lines but no entries.
        List<String> joinTimes = config.getStringList(targetName + ".join");
        message.append("§6Join times:\n");
        for (int i = 0; i < joinTimes.size(); i++) {
            // Numbering starts at 1, so the third stored entry prints as '3.'.
            message.append("§e" + (i + 1) + ". §fJoin at: " + joinTimes.get(i) + "\n");
        }
        player.sendMessage(message.toString());
    }
}
