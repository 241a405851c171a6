/*
 * Keeps weather clear in worlds accepted by kh.isEOW while world.weather_clear is true, by
 * cancelling changes toward rain and letting changes back to clear pass.
 */
package me.talrolix.kindlehub.Events;

import me.talrolix.kindlehub.KindleHub;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.weather.WeatherChangeEvent;

public class WeatherChange implements Listener {

    // -- Variables --
    private KindleHub kh;

    // -- Constructors & Initialization --
    public WeatherChange() {
        kh = KindleHub.getInstance();
    }

    // -- Events --
    @EventHandler
    public void onWeatherChange(WeatherChangeEvent event) {
        // World & config checks.
        if(!kh.isEOW(event.getWorld()) || !kh.getConfig().getBoolean("world.weather_clear"))
            return;

        // toWeatherState is true when the world is about to start raining, so only that start is
        // blocked.
        if(event.toWeatherState())
            event.setCancelled(true);
    }
}
