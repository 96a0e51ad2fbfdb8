// Stand-in for the Bukkit API (no registry we reach serves it): a command of plugin.yml, as the
// stand-in server runs and completes it.
package org.bukkit.command;

import java.util.List;

public class PluginCommand extends Command {
    private CommandExecutor executor;
    private TabCompleter completer;
    private String usage;

    public PluginCommand(String name) {
        super(name);
    }

    public void setExecutor(CommandExecutor executor) {
        this.executor = executor;
    }

    public void setUsage(String usage) {
        this.usage = usage;
    }

    public void setTabCompleter(TabCompleter completer) {
        this.completer = completer;
    }

    /** Runs the executor; when it returns false, the sender is shown the usage. */
    public void execute(CommandSender sender, String label, String[] args) {
        // Bukkit also checks the command's permission first; this stub does not.
        if (!executor.onCommand(sender, this, label, args)) {
            sender.sendMessage(usage);
        }
    }

    public List<String> tabComplete(CommandSender sender, String label, String[] args) {
        return completer == null ? List.of() : completer.onTabComplete(sender, this, label, args);
    }
}
