// Stand-in for the Bukkit API (no registry we reach serves it): the members this plugin calls.
package org.bukkit.plugin;

public interface Plugin {
}
