package com.lorsavio.shmeeb.player.action;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

/**
 * PURPOSE: To keep track of frozen players and cancel their
 * movement events while they are frozen.
 */
public class Movement implements Listener {

    private static List<UUID> cachedPlayers = new ArrayList<>();

    /**
     * A player who is already frozen is not added again, so one purgePlayer always unfreezes.
     */
    public static void setFrozen(UUID uniqueId) {
        if (!cachedPlayers.contains(uniqueId)) {
            cachedPlayers.add(uniqueId);
        }
    }

    public static boolean isFrozen(UUID uniqueId) {
        return cachedPlayers.contains(uniqueId);
    }

    @EventHandler
    public void onMove(PlayerMoveEvent event) {
        // Cancelling the move event keeps the player in place for as long as their id is in the
        // list.
        if (cachedPlayers.contains(event.getPlayer().getUniqueId())) {
            event.setCancelled(true);
        }
    }

    public static void purgePlayer(UUID uniqueId) {
        if (cachedPlayers.contains(uniqueId)) {
            cachedPlayers.remove(uniqueId);
        }
    }
}
