// Stand-in for the Bukkit server API, which is not served here.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.plugin.messaging.Messenger;
import org.bukkit.scoreboard.ScoreboardManager;

/**
 * The server: its online players, its one world, and the plug-in that plugin.yml names.
 */
public class Server {

    private final Map<UUID, Player> players = new LinkedHashMap<>();
    private final PluginManager pluginManager = new PluginManager();
    private final Messenger messenger = new Messenger();
    private final ScoreboardManager scoreboardManager = new ScoreboardManager();
    private final World world = new World();
    private boolean running = true;

    /**
     * Creates the class that plugin.yml names as main and enables it.
     */
    public JavaPlugin enablePlugin() throws Exception {
        try (BufferedReader in = new BufferedReader(new InputStreamReader(
                Server.class.getResourceAsStream("/plugin.yml"), StandardCharsets.UTF_8))) {
            String main = in.lines().filter(line -> line.startsWith("main:")).findFirst().get();
            JavaPlugin plugin = (JavaPlugin) Class.forName(main.substring(5).trim()).newInstance();
            plugin.onEnable();
            return plugin;
        }
    }

    public void join(Player player) {
        players.put(player.getUniqueId(), player);
        pluginManager.callEvent(new PlayerJoinEvent(player));
    }

    /**
     * The quit event is delivered while the player is still online.
     */
    public void quit(Player player) {
        pluginManager.callEvent(new PlayerQuitEvent(player));
        players.remove(player.getUniqueId());
    }

    public Player getPlayer(UUID uuid) {
        return players.get(uuid);
    }

    public Collection<Player> getOnlinePlayers() {
        return players.values();
    }

    /**
     * Takes no name, unlike Bukkit's getWorld, which looks a world up by name or id.
     */
    public World getWorld() {
        return world;
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public Messenger getMessenger() {
        return messenger;
    }

    public ScoreboardManager getScoreboardManager() {
        return scoreboardManager;
    }

    public void shutdown() {
        // Only clears a flag; Bukkit's shutdown stops the server.
        running = false;
    }

    public boolean isRunning() {
        return running;
    }

}
