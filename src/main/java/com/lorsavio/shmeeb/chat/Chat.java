package com.lorsavio.shmeeb.chat;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class Chat implements Listener {

    /**
     * Entries stay until purgePlayer removes them; the map is read from the asynchronous chat
     * thread.
     */
    private static Map<UUID, String> cachedFormats = new HashMap<>();

    public static void setFormat(UUID uuid, String format) {
        cachedFormats.put(uuid, format);
    }

    @EventHandler(ignoreCancelled = true)
    public void onChat(AsyncPlayerChatEvent event) {

        // Players without a cached prefix keep the default chat format.
        if(cachedFormats.containsKey(event.getPlayer().getUniqueId())) {
            // The chat format becomes the cached prefix, one space, then the message as %2$s, so a
            // percent sign in the message text is not read as part of the format.
            event.setFormat(cachedFormats.get(event.getPlayer().getUniqueId()) + " %2$s");
        }

    }

    public static void purgePlayer(UUID uuid) {
        if (cachedFormats.containsKey(uuid)) {
            cachedFormats.remove(uuid);
        }
    }

}
