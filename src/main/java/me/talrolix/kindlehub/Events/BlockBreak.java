/*
 * Cancels block breaking and placing in worlds accepted by kh.isEOW for players lacking a
 * configured permission, when the feature is enabled in config. Both handlers run the same check
 * and send their error text through sendPlayerMessageLimited, which uses TempStringStore so a
 * player gets at most one message per 80 ticks. All settings are loaded from PluginReloadEvent;
 * until one is handled, enabled is false and nothing is cancelled.
 */
package me.talrolix.kindlehub.Events;

import me.talrolix.kindlehub.CustomEvents.PluginReloadEvent;
import me.talrolix.kindlehub.Helpers.TempStringStore;
import me.talrolix.kindlehub.KindleHub;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;

public class BlockBreak implements Listener {

    // -- Variables --
    private KindleHub kh;
    private boolean enabled;
    private final static String tssNamespace = "BlockBreak";
    private String permission = "";
    private String err_on_break = "";
    private String err_on_place = "";

    // -- Constructors & Initialization --
    public BlockBreak() {
        kh = KindleHub.getInstance();
    }

    // -- Events --
    @EventHandler
    public void onBlockBreak(BlockBreakEvent event) {
        Player player = event.getPlayer();

        // World checks.
        if(!enabled || !kh.isEOW(player.getWorld()))
            return;

        // The event is cancelled on every attempt, even when the message is held back by the rate
        // limit below.
        if(!player.hasPermission(this.permission)) {
            event.setCancelled(true);
            this.sendPlayerMessageLimited(player, err_on_break);
        }
    }

    @EventHandler
    public void onBlockPlace(BlockPlaceEvent event) {
        Player player = event.getPlayer();

        // World checks.
        if(!enabled || !kh.isEOW(player.getWorld()))
            return;

        if(!player.hasPermission(this.permission)) {
            event.setCancelled(true);
            this.sendPlayerMessageLimited(player, err_on_place);
        }
    }

    // --  Private Functions --
    private void sendPlayerMessageLimited(Player player, String message) {
        TempStringStore tss = TempStringStore.getInstance();

        // The player's UUID is kept in the store while the cooldown runs, so repeated breaks
        // during it send nothing.
        if(!tss.containsString(tssNamespace, player.getUniqueId().toString())) {
            player.sendMessage(kh.translateACC(message));
            // 80 ticks is 4 seconds at the normal 20 ticks per second; breaking and placing share
            // one namespace, so a message from either blocks the other for that time.
            tss.storeString(tssNamespace, player.getUniqueId().toString(), 80);
        }
    }

    // -- Custom Event Listening --
    @EventHandler
    public void onPluginReload(PluginReloadEvent event) {
        // getBoolean yields false when the key is absent, which leaves the feature off.
        this.enabled = kh.getConfig().getBoolean("world.no_block_break.enabled");
        this.permission = kh.getConfig().getString("world.no_block_break.permission", "kindlehub.block_break");
        this.err_on_break = kh.getConfig().getString("world.no_block_break.err_on_break");
        this.err_on_place = kh.getConfig().getString("world.no_block_break.err_on_place");
    }
}
