// Stand-in for the Bukkit API (no registry we reach serves it): the members this plugin calls.
package org.bukkit;

import java.util.logging.Logger;

import org.bukkit.entity.Player;

public final class Bukkit {
    private static Server server;

    private Bukkit() {
    }

    static void setServer(Server running) {
        server = running;
    }

    public static Logger getLogger() {
        return Logger.getLogger("Server");
    }

    /** The online player of that name, ignoring case, or null. */
    public static Player getPlayer(String name) {
        // Full names only, unlike Bukkit, which also matches a prefix.
        return server.getPlayer(name);
    }
}
