/*
 * Teleports a player to their world's spawn when a move leaves them at or below a configured
 * height, in worlds listed under enabled_worlds while world.void.tp_to_spawn is true. The list and
 * flag are read from config on every move, while the height is cached and refreshed only on
 * PluginReloadEvent.
 */
package me.talrolix.kindlehub.Events;

import me.talrolix.kindlehub.CustomEvents.PluginReloadEvent;
import me.talrolix.kindlehub.KindleHub;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

public class PlayerMove implements Listener {

    // -- Variables --
    private KindleHub kh;

    // -- Config --
    private Integer minY = 0;

    // -- Constructors & Initialization --
    public PlayerMove() {
        kh = KindleHub.getInstance();
    }

    // -- Events --
    @EventHandler
    public void onPlayerMove(PlayerMoveEvent event) {
        Player player = event.getPlayer();

        // World checks.
        if(!kh.getConfig().getStringList("enabled_worlds").contains(player.getWorld().getName()) || !kh.getConfig().getBoolean("world.void.tp_to_spawn"))
            return;

        // Example: with world.void.height set to 0, a player at y = -3.5 is sent to spawn, while
        // one at y = 0.1 is not.
        if(player.getLocation().getY() <= this.minY) {
            player.teleport(player.getWorld().getSpawnLocation());
        }
    }

    // -- Custom Event Listening --
    @EventHandler
    public void onPluginReload(PluginReloadEvent event) {
        this.minY = kh.getConfig().getInt("world.void.height");
    }
}
