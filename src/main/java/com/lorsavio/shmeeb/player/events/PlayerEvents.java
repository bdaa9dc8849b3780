package com.lorsavio.shmeeb.player.events;

import com.lorsavio.shmeeb.chat.Chat;
import com.lorsavio.shmeeb.player.User;
import com.lorsavio.shmeeb.player.action.Movement;

import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

/**
 * The only action performed in this class is at the point where
 * the player exits their session. When this happens, the player's
 * cached chat, attribute and movement state is cleared.
 */
public class PlayerEvents implements Listener {

    /**
     * Runs at HIGHEST priority, so it comes after lower-priority quit handlers, which still see
     * this player's chat, attribute and movement state.
     */
    @EventHandler(priority = EventPriority.HIGHEST)
    public void onQuit(PlayerQuitEvent event) {
        // Only the player's id goes into the User; removeAttributes is then called on that new
        // object.
        User user = new User(event.getPlayer().getUniqueId());
        Chat.purgePlayer(event.getPlayer().getUniqueId());
        user.removeAttributes();
        // Without this purge a frozen player would still be frozen when they next join.
        Movement.purgePlayer(event.getPlayer().getUniqueId());
    }
}
