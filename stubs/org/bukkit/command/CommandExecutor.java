// Stand-in for the Bukkit API (no registry we reach serves it): the members this plugin calls.
package org.bukkit.command;

public interface CommandExecutor {
    boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
