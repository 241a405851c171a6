package me.talrolix.kindlehub.CustomEvents;

import me.talrolix.kindlehub.KindleHub;

import org.bukkit.Bukkit;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

/**
 * Listeners take their settings when this fires, so callEvent reads config.yml first; onEnable
 * fires it once after registering them.
 */
public class PluginReloadEvent extends Event {

    // -- Variables --
    private static final HandlerList handlers = new HandlerList();

    // -- Handlers --
    public HandlerList getHandlers() {
        return handlers;
    }

    public static HandlerList getHandlerList() {
        return handlers;
    }

    // -- Public Functions --
    public static void callEvent() {
        // Reads config.yml again, so every listener takes the file as it now stands.
        KindleHub.getInstance().reloadConfig();
        Bukkit.getPluginManager().callEvent(new PluginReloadEvent());
    }
}
