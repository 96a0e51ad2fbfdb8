package jalletix.staffplayerinfo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.Server;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Runs the plugin as the stand-in server loads and enables it in a temporary folder. */
class StaffPlayerInfoTest {
    private static final String ALICE_UUID = "10920508-d5d8-3eed-93d2-92f193afe7d7";

    @TempDir
    File folder;

    private final ByteArrayOutputStream output = new ByteArrayOutputStream();
    private Server server;

    /**
     * A null data leaves any existing data.yml untouched, so a restart reads what the previous
     * server saved.
     */
    private void start(String data) throws Exception {
        if (data != null) {
            // The file is written before the Server is built, because the constructor already
            // enables the plugin.
            Path file = folder.toPath().resolve("plugins/StaffPlayerInfo/data.yml");
            Files.createDirectories(file.getParent());
            Files.writeString(file, data);
        }
        server = new Server(folder, new PrintStream(output, true, StandardCharsets.UTF_8));
        server.join("Staff", "127.0.0.1", new Location(0, 64, 0, 0, 0), true);
    }

    // What the sender is told by the command.
    private String run(String sender, String line) {
        // Clearing the buffer first keeps the join output and earlier replies out of the result.
        output.reset();
        server.command(sender, line);
        return output.toString(StandardCharsets.UTF_8);
    }

    @AfterEach
    void stop() {
        server.stop();
    }

    @Test
    void refusesWithItsOwnMessages() throws Exception {
        start("Alice:\n  uuid: " + ALICE_UUID + "\n");
        // Guest is not op, so it gets the permission refusal.
        server.join("Guest", "127.0.0.1", new Location(0, 64, 0, 0, 0), false);

        assertEquals("console: §cOnly players can use this command.\n", run("console", "/playerinfo Alice uuid"));
        assertEquals("Guest: §cYou do not have permission to use this command.\n", run("Guest", "/playerinfo Alice uuid"));
        assertEquals("Staff: §cUsage: /playerinfo <player> <uuid/ip/location/join/leave>\n", run("Staff", "/playerinfo Alice"));
        // The stored key is Alice, so the lowercase name finds no data.
        assertEquals("Staff: §cNo data was found for alice\n", run("Staff", "/playerinfo alice uuid"));
        assertEquals("Staff: §cInvalid infoType. Use uuid, ip, location, join or leave.\n", run("Staff", "/playerinfo Alice age"));
    }

    @Test
    void completesStoredNamesAndInfoTypes() throws Exception {
        start("Alice: {}\nalbert: {}\nBob: {}\n");

        // The prefix AL matches Alice and albert regardless of case, but not Bob.
        assertEquals(List.of("Alice", "albert"), server.tabComplete("Staff", "/playerinfo AL"));
        // The trailing space yields an empty last argument, so all five types are offered.
        assertEquals(List.of("location", "join", "leave", "uuid", "ip"), server.tabComplete("Staff", "/playerinfo Alice "));
        assertEquals(List.of("location", "leave"), server.tabComplete("Staff", "/playerinfo Alice L"));
    }

    @Test
    void recordsJoinsAndQuitsAndReadsThemAfterARestart() throws Exception {
        start(null);
        server.join("Alice", "203.0.113.7", new Location(1, 60, 2, 0, 0), false);
        server.quit("Alice");
        // Rejoining puts Alice online at a new spot, and a yaw of -90 reads as East.
        server.join("Alice", "203.0.113.7", new Location(10.5, 64, -20.25, -90, 15), false);

        assertTrue(run("Staff", "/playerinfo Alice location").contains(
                "§6Coordinates: §e10.5, 64.0, -20.25 \n§6Status: §aOnline coords\n§6Direction: §eEast\n"));
        server.quit("Alice");
        // The two passes show that the records survive one restart and then a second one.
        for (int restart = 0; restart < 2; restart++) {
            assertTrue(run("Staff", "/playerinfo Alice uuid").contains("§6UUID: §e" + ALICE_UUID + "\n"));
            assertTrue(run("Staff", "/playerinfo Alice ip").contains("§6IP: §e203.0.113.7\n"));
            assertTrue(run("Staff", "/playerinfo Alice location").contains(
                    "§6Coordinates: §e10.5, 64.0, -20.25 \n§6Status: §cOffline coords\n§6Direction: §eEast\n"));
            assertTrue(run("Staff", "/playerinfo Alice join").matches("(?s).*\n§e1\\. §fJoin at: \\S+ \\S+\n§e2\\. §fJoin at: .*"));
            assertTrue(run("Staff", "/playerinfo Alice leave").matches("(?s).*\n§e1\\. §fLeft at: \\S+ \\S+\n§e2\\. §fLeft at: .*"));
            server.stop();
            start(null);
        }
    }
}
