package com.lorsavio.shmeeb.network;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.weather.WeatherChangeEvent;

public class ApiEvents implements Listener {

    @EventHandler
    public void onWeather(WeatherChangeEvent event) {

        // After stopRain, only a change to rain is cancelled, so rain that is falling can clear.
        if (Api.isRainStopped() && event.toWeatherState()) {
            event.setCancelled(true);
        }

    }

}
