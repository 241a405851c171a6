/*
 * Enables the plug-in by storing itself in a static field that getInstance hands out, copying the
 * default config out if needed, and binding the kh command to a MainCommand that is also
 * registered as a listener beside five others. It ends by firing PluginReloadEvent. translateACC
 * and isEOW are helpers: one turns & colour codes into section-sign codes, the other checks a
 * world's name against the enabled_worlds list of the current config.
 */
package me.talrolix.kindlehub;

import me.talrolix.kindlehub.Commands.MainCommand;
import me.talrolix.kindlehub.CustomEvents.PluginReloadEvent;
import me.talrolix.kindlehub.Events.BlockBreak;
import me.talrolix.kindlehub.Events.PlayerMove;
import me.talrolix.kindlehub.Events.PlayerQuit;
import me.talrolix.kindlehub.Events.WeatherChange;
import me.talrolix.kindlehub.Events.WorldChange;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.World;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class KindleHub extends JavaPlugin {

    // -- Variables --
    private static KindleHub instance;

    // -- Constructors & Initialization --
    @Override
    public void onEnable() {
        // Set first, as the listeners' constructors read it.
        instance = this;
        // Must run before the reload event below, which reads config.yml from the data folder; an
        // existing file is left as it is.
        saveDefaultConfig();

        MainCommand mainCommand = new MainCommand();
        // Bukkit gives null for a command missing from plugin.yml, so this line would throw if kh
        // were not declared there.
        getCommand("kh").setExecutor(mainCommand);

        PluginManager pm = Bukkit.getPluginManager();
        pm.registerEvents(mainCommand, this);
        pm.registerEvents(new BlockBreak(), this);
        pm.registerEvents(new PlayerMove(), this);
        pm.registerEvents(new PlayerQuit(), this);
        pm.registerEvents(new WeatherChange(), this);
        pm.registerEvents(new WorldChange(), this);

        // Hands the config to every listener.
        PluginReloadEvent.callEvent();
    }

    // -- Public Functions --
    public static KindleHub getInstance() {
        return instance;
    }

    public String translateACC(String text) {
        // Only an & followed by a valid colour or format code is replaced, so "&eKindle" becomes
        // "§eKindle" while "a & b" is unchanged.
        return ChatColor.translateAlternateColorCodes('&', text);
    }

    public boolean isEOW(World world) {
        // The match is exact and case-sensitive; if the key is missing Bukkit gives an empty list,
        // so no world counts as enabled.
        return getConfig().getStringList("enabled_worlds").contains(world.getName());
    }
}
