// Stand-in for the Bukkit API (no registry we reach serves it): the members this plugin calls.
package org.bukkit.command;

public interface CommandSender {
    void sendMessage(String message);
}
