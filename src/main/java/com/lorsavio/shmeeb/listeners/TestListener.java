/*
 * Listens for player joins with a handler that takes no action.
 */
package com.lorsavio.shmeeb.listeners;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class TestListener implements Listener {

    @EventHandler
    public void onJoin(PlayerJoinEvent event) {
    }

}
