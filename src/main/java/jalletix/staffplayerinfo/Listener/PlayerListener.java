package jalletix.staffplayerinfo.Listener;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;

/**
 * Records each player's joins and quits under the player's name, in the keys the commands read.
 */
public class PlayerListener implements Listener {
    /**
     * Local server time to the second, with no zone; date and time are split by a single space, as
     * the test's join and leave patterns expect.
     */
    private static final DateTimeFormatter TIME_FORMAT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /**
     * This class only changes the configuration in memory; it never saves it.
     */
    private final FileConfiguration config;

    public PlayerListener(FileConfiguration config) {
        this.config = config;
    }

    @EventHandler
    public void onPlayerJoin(PlayerJoinEvent event) {
        Player player = event.getPlayer();
        String name = player.getName();
        // Keys are the name as the server reports it, so a lookup in another case finds no data.
        config.set(name + ".uuid", player.getUniqueId().toString());
        config.set(name + ".ip", player.getAddress().getAddress().getHostAddress());
        addTime(name + ".join");
    }

    @EventHandler
    public void onPlayerQuit(PlayerQuitEvent event) {
        Player player = event.getPlayer();
        String name = player.getName();
        // The leave time is recorded before the location, under the same name as the join data.
        addTime(name + ".leave");
        // The last location is what LocationCommand shows once the player is offline.
        Location location = player.getLocation();
        config.set(name + ".x", location.getX());
        config.set(name + ".y", location.getY());
        config.set(name + ".z", location.getZ());
        config.set(name + ".yaw", location.getYaw());
        config.set(name + ".pitch", location.getPitch());
    }

    // Adds the current date and time to the end of the list at the path.
    private void addTime(String path) {
        // A missing path gives an empty list, so the first join or quit stores a one-entry list;
        // set writes the grown list back.
        List<String> times = config.getStringList(path);
        times.add(LocalDateTime.now().format(TIME_FORMAT));
        config.set(path, times);
    }
}
