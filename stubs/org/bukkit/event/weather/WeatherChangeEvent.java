// Stand-in for the Bukkit server API, which is not served here.
package org.bukkit.event.weather;

import org.bukkit.event.Event;

public class WeatherChangeEvent extends Event {

    private final boolean toRain;

    public WeatherChangeEvent(boolean toRain) {
        this.toRain = toRain;
    }

    /**
     * True when the change starts rain, false when it clears.
     */
    public boolean toWeatherState() {
        return toRain;
    }

}
