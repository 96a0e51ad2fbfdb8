/*
 * Supplies tab suggestions for the playerinfo command to player senders. The first argument is
 * completed from the top-level keys of the shared data file, and the second from the five info
 * types the executor accepts. Matching is a case-insensitive prefix test, and other senders,
 * commands or argument counts receive an empty list.
 */
package jalletix.staffplayerinfo.TabCompletion;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

/**
 * The Bukkit interface is named in full because this class reuses its simple name, TabCompleter.
 */
public class TabCompleter implements org.bukkit.command.TabCompleter {
    private final FileConfiguration config;

    public TabCompleter(FileConfiguration config) {
        this.config = config;
    }

    @Override
    public List<String> onTabComplete(CommandSender sender, Command command, String label, String[] args) {
        List<String> completions = new ArrayList<>();

        if (sender instanceof Player && command.getName().equalsIgnoreCase("playerinfo")) {
            if (args.length == 0) {
                // getKeys(false) returns only top-level keys, the same names the executor checks
                // with contains.
                completions.addAll(config.getKeys(false));
            } else if (args.length == 1) {
                for (String playerName : config.getKeys(false)) {
                    // Both sides are lowercased, so typing 'ste' offers a stored 'Steve'.
                    if (playerName.toLowerCase().startsWith(args[0].toLowerCase())) {
                        completions.add(playerName);
                    }
                }
            } else if (args.length == 2) {
                // Each check runs on its own, so an empty second argument offers all five types
                // and 'l' offers both location and leave.
                if ("location".startsWith(args[1].toLowerCase())) {
                    completions.add("location");
                }
                if ("join".startsWith(args[1].toLowerCase())) {
                    completions.add("join");
                }if ("leave".startsWith(args[1].toLowerCase())) {
                    completions.add("leave");
                }if ("uuid".startsWith(args[1].toLowerCase())) {
                    completions.add("uuid");
                } if ("ip".startsWith(args[1].toLowerCase())) {
                    completions.add("ip");
                }
            }
        }

        return completions;
    }
}
