package com.lorsavio.shmeeb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lorsavio.shmeeb.chat.Chat;
import com.lorsavio.shmeeb.inventory.MenuEvents;
import com.lorsavio.shmeeb.network.ApiEvents;
import com.lorsavio.shmeeb.player.action.Movement;
import com.lorsavio.shmeeb.player.events.PlayerEvents;
import com.lorsavio.shmeeb.player.management.AttributeHandler;

import java.util.Arrays;
import java.util.HashSet;
import java.util.stream.Collectors;

import org.bukkit.Bukkit;
import org.junit.Test;

public class ShmeebTest extends PluginTest {

    @Test
    public void enableRegistersListenersChannelsAndRedis() throws Exception {
        // Compared as sets of classes, so registration order does not matter and a listener
        // registered twice would not show.
        assertEquals(new HashSet<>(Arrays.asList(Chat.class, Movement.class, AttributeHandler.class,
                        PlayerEvents.class, ApiEvents.class, MenuEvents.class)),
                Bukkit.getPluginManager().getListeners().stream().map(Object::getClass).collect(Collectors.toSet()));
        assertTrue(Bukkit.getMessenger().isOutgoingChannelRegistered(plugin, "BungeeCord"));
        assertTrue(Bukkit.getMessenger().isOutgoingChannelRegistered(plugin, "Lorsavio"));
        // Needs the Redis named in shmeeb.redis to be reachable; get() blocks until the reply
        // comes.
        assertEquals("PONG", Cache.getRedis().ping().get());
        assertEquals("bukkit", plugin.getNmsVers());
        assertTrue(server.isRunning());
    }

    @Test
    public void getRedisReconnectsOnceClosed() throws Exception {
        // The connection is shared, so later tests pass only if getRedis opens a new one after
        // this close.
        Cache.getRedis().close();
        assertEquals("PONG", Cache.getRedis().ping().get());
    }

}
