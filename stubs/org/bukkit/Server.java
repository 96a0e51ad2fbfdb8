// Stand-in for a Bukkit server (no registry we reach serves one). It does the host's part for
// this plugin and no more: it loads the plugin that plugin.yml names, lets players join, run
// commands, ask for tab completion and quit, and disables the plugin when it stops.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.InetSocketAddress;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
    private final PrintStream out;
    private final CommandSender console;
    private final PluginManager pluginManager = new PluginManager();
    private final Map<String, PluginCommand> commands = new HashMap<>();
    private final Map<String, Player> players = new HashMap<>();
    private final JavaPlugin plugin;

    /** Starts in the folder, with every message a sender receives printed to out. */
    public Server(File folder, PrintStream out) throws Exception {
        this.out = out;
        console = message -> out.println("console: " + message);
        Map<String, Object> description;
        try (InputStream in = Server.class.getResourceAsStream("/plugin.yml")) {
            description = new Yaml().load(in);
        }
        for (Object name : ((Map<?, ?>) description.get("commands")).keySet()) {
            commands.put(name.toString(), new PluginCommand(name.toString()));
        }
        // Only the main class, name and command names of plugin.yml are read; permissions and
        // their defaults are not, unlike Bukkit.
        plugin = (JavaPlugin) Class.forName(description.get("main").toString()).getConstructor().newInstance();
        plugin.init(this, new File(folder, "plugins/" + description.get("name")), commands);
        Bukkit.setServer(this);
        plugin.onEnable();
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public Player getPlayer(String name) {
        // Whole names ignoring case; Bukkit's getPlayer also takes a prefix of an online name.
        return players.get(name.toLowerCase(Locale.ROOT));
    }

    public void join(String name, String ip, Location location, boolean op) {
        Player player = new Player(name, new InetSocketAddress(ip, 0), location, op, out);
        players.put(name.toLowerCase(Locale.ROOT), player);
        pluginManager.callEvent(new PlayerJoinEvent(player));
    }

    public void quit(String name) {
        pluginManager.callEvent(new PlayerQuitEvent(getPlayer(name)));
        players.remove(name.toLowerCase(Locale.ROOT));
    }

    // The console, or the online player of that name.
    private CommandSender sender(String name) {
        return name.equals("console") ? console : getPlayer(name);
    }

    /** Runs "/command args..." as the online player of that name, or as the console. */
    public void command(String sender, String line) {
        String[] words = line.substring(1).split(" ");
        PluginCommand command = commands.get(words[0].toLowerCase(Locale.ROOT));
        if (command == null) {
            sender(sender).sendMessage("Unknown command.");
        } else {
            command.execute(sender(sender), words[0], Arrays.copyOfRange(words, 1, words.length));
        }
    }

    /** The completions of "/command args..." for that player; a trailing space gives an empty last argument. */
    public List<String> tabComplete(String sender, String line) {
        String[] words = line.substring(1).split(" ", -1);
        PluginCommand command = commands.get(words[0].toLowerCase(Locale.ROOT));
        return command == null ? List.of() : command.tabComplete(sender(sender), words[0], Arrays.copyOfRange(words, 1, words.length));
    }

    public void stop() {
        plugin.onDisable();
    }

    /**
     * Runs in the current folder, one console line at a time until the end of input:
     * join name ip x y z yaw pitch [op] | name /command args... | tab name /command args... | quit name
     */
    public static void main(String[] args) throws Exception {
        Server server = new Server(new File("."), System.out);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            String[] words = line.split(" ");
            try {
                if (words[0].equals("join")) {
                    server.join(words[1], words[2], new Location(Double.parseDouble(words[3]),
                            Double.parseDouble(words[4]), Double.parseDouble(words[5]), Float.parseFloat(words[6]),
                            Float.parseFloat(words[7])), words.length > 8 && words[8].equals("op"));
                } else if (words[0].equals("quit")) {
                    server.quit(words[1]);
                } else if (words[0].equals("tab")) {
                    System.out.println(words[1] + ": " + server.tabComplete(words[1], line.substring(line.indexOf('/'))));
                } else if (line.contains("/")) {
                    server.command(words[0], line.substring(line.indexOf('/')));
                }
            } catch (RuntimeException e) {
                // A line naming a player who is not online, or a plugin's error, is reported and the server goes on.
                System.out.println("Could not run \"" + line + "\": " + e);
            }
        }
        server.stop();
    }
}
