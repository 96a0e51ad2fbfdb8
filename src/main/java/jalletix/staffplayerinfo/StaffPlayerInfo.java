/*
 * Serves as the plugin's entry point. On enable it loads data.yml from the plugin's data folder
 * into one in-memory configuration and hands that same object to the command executor, the tab
 * completer and the event listener, so all three share its state. On disable it writes that
 * configuration back to the same file.
 */
package jalletix.staffplayerinfo;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

import jalletix.staffplayerinfo.Commands.PlayerCommand;
import jalletix.staffplayerinfo.Listener.PlayerListener;
import jalletix.staffplayerinfo.TabCompletion.TabCompleter;

public class StaffPlayerInfo extends JavaPlugin {
    private FileConfiguration staffHelpConfig;
    private TabCompleter staffHelpTabCompleter;

    @Override
    public void onEnable() {
        // loadConfiguration returns an empty configuration when the file does not exist, so a
        // first run starts with no player keys.
        staffHelpConfig = YamlConfiguration.loadConfiguration(new File(getDataFolder(), "data.yml"));

        getCommand("playerinfo").setExecutor(new PlayerCommand(this, staffHelpConfig));
        getCommand("playerinfo").setUsage("/playerinfo <player> <join/leave>");

        staffHelpTabCompleter = new TabCompleter(staffHelpConfig);
        getCommand("playerinfo").setTabCompleter(staffHelpTabCompleter);

        getServer().getPluginManager().registerEvents(new PlayerListener(staffHelpConfig), this);

        Bukkit.getLogger().info("StaffHelp plugin enabled.");
    }

    @Override
    public void onDisable() {
        try {
            // Data changes stay in memory until this save; on an IOException the stack trace is
            // printed and shutdown continues.
            staffHelpConfig.save(new File(getDataFolder(), "data.yml"));
        } catch (IOException e) {
            e.printStackTrace();
        }
        Bukkit.getLogger().info("StaffHelp plugin disabled.");
    }

}
