/*
 * Looks up a named player's recorded join or leave times in a configuration and sends them to the
 * calling player as a numbered, color-coded list. The checks run in a fixed order: the sender must
 * be a player, hold the permission, give exactly two arguments, and name a target that the
 * configuration contains. Each failed check sends its own red message.
 */
package jalletix.staffplayerinfo.Commands;

import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public class StaffHelpCommand implements CommandExecutor {

    private final Plugin plugin;
    /**
     * Read as one section per player name, with string lists under "join" and "leave".
     */
    private final FileConfiguration config;

    public StaffHelpCommand(Plugin plugin, FileConfiguration config) {
        this.plugin = plugin;
        this.config = config;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (sender instanceof Player) {
            Player player = (Player) sender;

            if (player.hasPermission("playerinfo.use")) {
                if (args.length == 2) {
                    String targetName = args[0];
                    String infoType = args[1];

                    // The target name is used directly as the configuration path, while the info
                    // type below is matched ignoring case.
                    if (config.contains(targetName)) {
                        StringBuilder message = new StringBuilder();
                        message.append("§6§lPlayer: §e" + targetName + "\n");

                        if (infoType.equalsIgnoreCase("Join")) {
                            // getStringList returns an empty list when the key is absent, so only
                            // the header lines are sent.
                            List<String> joinTimes = config.getStringList(targetName + ".join");
                            message.append("§6Join times:\n");

                            for (int i = 0; i < joinTimes.size(); i++) {
                                // Numbering starts at 1, so two stored times show as "1." and
                                // "2.".
                                message.append("§e" + (i + 1) + ". §fJoin at: " + joinTimes.get(i) + "\n");
                            }
                        } else if (infoType.equalsIgnoreCase("Leave")) {
                            List<String> leaveTimes = config.getStringList(targetName + ".leave");
                            message.append("§6Leave times:\n");

                            for (int i = 0; i < leaveTimes.size(); i++) {
                                message.append("§e" + (i + 1) + ". §fLeft at: " + leaveTimes.get(i) + "\n");
                            }
                        } else {
                            player.sendMessage("§cInvalid info type. Use Join or Leave.");
                            // Returns early so the partly built header is never sent.
                            return true;
                        }

                        player.sendMessage(message.toString());
                    } else {
                        player.sendMessage("§cNo data found for " + targetName);
                    }
                } else {
                    player.sendMessage("§cUsage: /playerinfo <player> <Join/Leave>");
                }
            } else {
                player.sendMessage("§cYou do not have permission to use this command.");
            }
        } else {
            sender.sendMessage("§cOnly players can use this command.");
        }

        return true;
    }
}
