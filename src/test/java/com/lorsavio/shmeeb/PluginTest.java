package com.lorsavio.shmeeb;

import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.junit.BeforeClass;

/**
 * Enables the plug-in once, as the server does from plugin.yml, against the Redis that
 * shmeeb.redis names.
 */
public abstract class PluginTest {

    protected static final Server server = Bukkit.getServer();
    protected static Shmeeb plugin;

    @BeforeClass
    public static void enable() throws Exception {
        // The plug-in is static and shared, so it is enabled only for the first test class that
        // runs.
        if (plugin == null) {
            plugin = (Shmeeb) server.enablePlugin();
        }
    }

    protected static Player join(String name) {
        // Each call makes a new player with a random id, so two joins under one name are different
        // players.
        Player player = new Player(UUID.randomUUID(), name);
        server.join(player);
        return player;
    }

    /**
     * Returns the same event so a test can read its cancelled flag or format after dispatch.
     */
    protected static <T extends Event> T call(T event) {
        Bukkit.getPluginManager().callEvent(event);
        return event;
    }

}
