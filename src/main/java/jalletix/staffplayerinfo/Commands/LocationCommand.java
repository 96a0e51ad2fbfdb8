/*
 * Builds a chat report of a player's coordinates and facing direction. For an online player the
 * values come from the live Location; otherwise they come from the x, y, z and yaw keys stored
 * under the name in the data file. The status line marks which source was used, and getDirection
 * turns the yaw into one of four compass labels.
 */
package jalletix.staffplayerinfo.Commands;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public class LocationCommand {

    private final FileConfiguration config;

    public LocationCommand(FileConfiguration config) {
        this.config = config;
    }


    public String getLocation(String targetName) {
        StringBuilder message = new StringBuilder();
        Player target = Bukkit.getPlayer(targetName);
        double x;
        double y;
        double z;
        float yaw;
        float pitch;
        if (target != null) {
            Location location = target.getLocation();
            x = location.getX();
            y = location.getY();
            z = location.getZ();
            yaw = location.getYaw();
            pitch = location.getPitch();

            message.append("§6Coordinates: §e" + x + ", " + y + ", " + z + " \n§6Status: §aOnline coords\n");
            message.append("§6Direction: §e" + getDirection(yaw) + "\n");
        } else {
            // getDouble gives 0.0 for a missing key, so a name with no stored position reports
            // 0.0, 0.0, 0.0 and, with yaw 0, faces South.
            x = config.getDouble(targetName + ".x");
            y = config.getDouble(targetName + ".y");
            z = config.getDouble(targetName + ".z");
            // Yaw is stored as a double and narrowed to float to match the type of Location's yaw.
            yaw = (float) config.getDouble(targetName + ".yaw");
            pitch = (float) config.getDouble(targetName + ".pitch");

            message.append("§6Coordinates: §e" + x + ", " + y + ", " + z + " \n§6Status: §cOffline coords\n");
            message.append("§6Direction: §e" + getDirection(yaw) + "\n");
        }

        return message.toString();
    }

    // Maps a yaw angle to the compass direction the player is facing
    private String getDirection(float yaw) {
        // Java's % keeps the sign of the dividend, so -90 % 360 is -90, and adding 360 maps it to
        // 270, bringing negative yaws into the 0 to 360 range.
        yaw = yaw % 360;
        if (yaw < 0) {
            yaw = yaw + 360;
        }

        // The four 90-degree sectors are centred on 0, 90, 180 and 270. For example, yaw 100 falls
        // in [45, 135) and returns West, and yaw 350 wraps into the South sector.
        if ((yaw >= 315 || yaw < 45)) {
            return "South";
        } else if (yaw >= 45 && yaw < 135) {
            return "West";
        } else if (yaw >= 135 && yaw < 225) {
            return "North";
        } else if (yaw >= 225 && yaw < 315) {
            return "East";
        } else {
            // This is reached only for NaN, because NaN fails every comparison above (an infinite
            // yaw also becomes NaN after %).
            return "Unknown";
        }
    }


}
