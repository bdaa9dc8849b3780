/*
 * Plugin entry point that wires the plugin together on enable. It stores the static instance,
 * registers the six listeners, and registers the two outgoing plugin channels that IBungee sends
 * on. It then opens Redis through Cache and shuts the server down if the URI cannot be parsed.
 */
package com.lorsavio.shmeeb;

import com.lorsavio.shmeeb.chat.Chat;
import com.lorsavio.shmeeb.inventory.MenuEvents;
import com.lorsavio.shmeeb.network.ApiEvents;
import com.lorsavio.shmeeb.player.action.Movement;
import com.lorsavio.shmeeb.player.events.PlayerEvents;
import com.lorsavio.shmeeb.player.management.AttributeHandler;

import java.net.URISyntaxException;

import org.bukkit.Bukkit;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Shmeeb extends JavaPlugin {

    private static Shmeeb instance;

    private String nmsVers;

    public void onEnable() {
        // Set first, so listeners and the player helpers that call getInstance to send plugin
        // messages find this plugin.
        instance = this;

        PluginManager pm = Bukkit.getPluginManager();
        pm.registerEvents(new Chat(), this);
        pm.registerEvents(new Movement(), this);
        pm.registerEvents(new AttributeHandler(), this);
        pm.registerEvents(new PlayerEvents(), this);
        pm.registerEvents(new ApiEvents(), this);
        pm.registerEvents(new MenuEvents(), this);

        // A plugin may only send on channels it has registered, so both must be set up before any
        // IBungee method runs.
        Bukkit.getMessenger().registerOutgoingPluginChannel(this, "BungeeCord");
        Bukkit.getMessenger().registerOutgoingPluginChannel(this, "Lorsavio");

        try {
            Cache.init();
        } catch (URISyntaxException e) {
            e.printStackTrace();
            Bukkit.shutdown();
        }

        // NMS version taken from the server implementation's package name
        nmsVers = Bukkit.getServer().getClass().getPackage().getName();
        // Keeps only the text after the last dot, so a package a.b.c gives c; with no dot,
        // lastIndexOf is -1 and the whole name stays.
        nmsVers = nmsVers.substring(nmsVers.lastIndexOf(".") + 1);

    }
    public void onDisable() {

    }

    /**
     * Returns null until onEnable has run.
     */
    public static Shmeeb getInstance() {
        return instance;
    }

    public String getNmsVers() {
        return nmsVers;
    }

}
