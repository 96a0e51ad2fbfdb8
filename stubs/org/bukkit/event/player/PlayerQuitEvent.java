// Stand-in for the Bukkit API (no registry we reach serves it): fired when a player quits, before
// the player goes offline.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerQuitEvent extends PlayerEvent {
    public PlayerQuitEvent(Player player) {
        super(player);
    }
}
