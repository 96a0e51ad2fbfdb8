// Stand-in for the Bukkit API (no registry we reach serves it): an online player of the stand-in server.
package org.bukkit.entity;

import java.io.PrintStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
    private final String name;
    private final InetSocketAddress address;
    private final Location location;
    private final boolean op;
    private final PrintStream out;

    public Player(String name, InetSocketAddress address, Location location, boolean op, PrintStream out) {
        this.name = name;
        this.address = address;
        this.location = location;
        this.op = op;
        this.out = out;
    }

    public String getName() {
        return name;
    }

    /** The id an offline-mode server gives this name. */
    public UUID getUniqueId() {
        return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
    }

    public InetSocketAddress getAddress() {
        return address;
    }

    public Location getLocation() {
        return location;
    }

    /** Permissions default to op here, as playerinfo.use does in plugin.yml. */
    public boolean hasPermission(String permission) {
        // Any permission is op-only here; Bukkit also honours attachments and other defaults.
        return op;
    }

    @Override
    public void sendMessage(String message) {
        out.println(name + ": " + message);
    }
}
