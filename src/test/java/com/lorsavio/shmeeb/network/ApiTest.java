package com.lorsavio.shmeeb.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.lorsavio.shmeeb.Cache;
import com.lorsavio.shmeeb.PluginTest;

import java.util.UUID;

import org.bukkit.event.weather.WeatherChangeEvent;
import org.junit.Test;

public class ApiTest extends PluginTest {

    @Test
    public void stopRainCancelsOnlyAChangeToRain() {
        Api.stopRain();
        // true means the weather is changing to rain, the only change stopRain cancels.
        assertTrue(call(new WeatherChangeEvent(true)).isCancelled());
        assertFalse(call(new WeatherChangeEvent(false)).isCancelled());
    }

    @Test
    public void namesAreLookedUpByDashlessUuid() throws Exception {
        UUID uuid = UUID.randomUUID();
        // Names are stored under the id without dashes, e.g. uuid:1234abcd… for 1234abcd-….
        Cache.getRedis().set("uuid:" + uuid.toString().replace("-", ""), "Alice").get();
        assertEquals("Alice", Api.getNameBy(uuid));
        // An id with no stored name gives null rather than an error.
        assertNull(Api.getNameBy(UUID.randomUUID()));
    }

}
