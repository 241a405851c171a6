/*
 * Handles the /kh command: a sender without the configured permission gets a refusal, the argument
 * reload fires PluginReloadEvent and confirms it, and no argument or help prints the usage line.
 * The class also listens for that same reload event to load its permission node from config, so
 * the permission is only set once a reload event has been handled.
 */
package me.talrolix.kindlehub.Commands;

import me.talrolix.kindlehub.CustomEvents.PluginReloadEvent;
import me.talrolix.kindlehub.KindleHub;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class MainCommand implements CommandExecutor, Listener {

    // -- Variables --
    private KindleHub kh;
    private String permission = "";

    // -- Constructors & Initialization --
    public MainCommand() {
        kh = KindleHub.getInstance();
    }

    // -- Commands --
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if(!sender.hasPermission(this.permission)){
            sender.sendMessage(kh.translateACC("&f[&eKindle&7Hub&f] You do not have the permission to use this command."));
            return true;
        }

        // An unknown first argument also returns true here, silently, without showing the usage
        // text.
        if(args.length >= 1 && !args[0].equals("help")) {
            if(args[0].equals("reload")) {

                // Reload plugin.
                PluginReloadEvent.callEvent();

                sender.sendMessage(kh.translateACC("&f[&eKindle&7Hub&f] Plugin reloaded."));
            }

            return true;
        }

        showHelpMessage(sender);
        return true;
    }

    // -- Private Functions --
    private void showHelpMessage(CommandSender sender) {
        sender.sendMessage(kh.translateACC("&f[&eKindle&7Hub&f] Usage: /kh [help|reload]"));
    }

    // -- Custom Event Listening --
    @EventHandler
    public void onPluginReload(PluginReloadEvent event) {
        // The node kindlehub.commands applies when the key is missing from config.
        this.permission = kh.getConfig().getString("commands.permission", "kindlehub.commands");
    }
}
