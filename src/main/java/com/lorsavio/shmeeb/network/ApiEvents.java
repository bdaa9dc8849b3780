package com.lorsavio.shmeeb.network;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.weather.WeatherChangeEvent;

public class ApiEvents implements Listener {

    @EventHandler
    public void onWeather(WeatherChangeEvent event) {

        // After stopRain, every weather change is cancelled, not only rain starting.
        if (Api.isRain()) {
            event.setCancelled(true);
        }

    }

}
