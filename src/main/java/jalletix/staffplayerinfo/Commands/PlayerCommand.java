/*
 * Handles the playerinfo command. It checks in turn that the sender is a player, holds
 * playerinfo.use and passed exactly two arguments, then requires the target name to exist as a
 * top-level key in the shared data file. The second argument picks a section: the UUID, IP and
 * location helpers return text for theirs, while join and leave lists are built inline. The
 * section is appended after a player header and sent as one message. Every path returns true, so
 * Bukkit does not print the command's usage string itself.
 */
package jalletix.staffplayerinfo.Commands;

import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public class PlayerCommand implements CommandExecutor {

    private final Plugin plugin;
    private final FileConfiguration config;

    public PlayerCommand(Plugin plugin, FileConfiguration config) {
        this.plugin = plugin;
        this.config = config;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (sender instanceof Player) {
            Player player = (Player) sender;
            if (player.hasPermission("playerinfo.use")) {
                // One or three arguments fall through to the usage message; there is no default
                // info type.
                if (args.length == 2) {
                    String targetName = args[0];
                    String infoType = args[1];
                    // contains checks the whole target name as a key, so a name with no recorded
                    // data stops here before any helper runs.
                    if (config.contains(targetName)) {
                        StringBuilder message = new StringBuilder();
                        message.append("§6§lPlayer: §e" + targetName + "\n");
                        // infoType is compared ignoring case, so 'IP', 'Ip' and 'ip' all select
                        // the IP section.
                        if (infoType.equalsIgnoreCase("uuid")) {
                            // A helper is created on each call around the same config object, so
                            // it reads the same in-memory data as this executor.
                            UUIDCommand uuidCommand = new UUIDCommand(config);
                            message.append(uuidCommand.getUUID(targetName));
                        } else if (infoType.equalsIgnoreCase("ip")) {
                            IPCommand ipCommand = new IPCommand(config);
                            message.append(ipCommand.getIP(targetName));
                        } else if (infoType.equalsIgnoreCase("location")) {
                            LocationCommand locationCommand = new LocationCommand(config);
                            message.append(locationCommand.getLocation(targetName));
                        } else if (infoType.equalsIgnoreCase("join")) {
                            // The list is formatted here because JoinCommand.execute sends its own
                            // message with its own header instead of returning text to append.
                            List<String> joinTimes = config.getStringList(targetName + ".join");
                            message.append("§6Join times:\n");
                            for (int i = 0; i < joinTimes.size(); i++) {
                                message.append("§e" + (i + 1) + ". §fJoin at: " + joinTimes.get(i) + "\n");
                            }
                        } else if (infoType.equalsIgnoreCase("leave")) {
                            List<String> leaveTimes = config.getStringList(targetName + ".leave");
                            message.append("§6Leave times:\n");
                            for (int i = 0; i < leaveTimes.size(); i++) {
                                message.append("§e" + (i + 1) + ". §fLeft at: " + leaveTimes.get(i) + "\n");
                            }
                        } else {
                            // An unknown type sends only this error and returns early, so the
                            // header already in the builder is dropped.
                            player.sendMessage("§cInvalid infoType. Use uuid, ip, location, join or leave.");
                            return true;
                        }
                        player.sendMessage(message.toString());
                    } else {
                        player.sendMessage("§cNo data was found for " + targetName);
                    }
                } else {
                    player.sendMessage("§cUsage: /playerinfo <player> <uuid/ip/location/join/leave>");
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
