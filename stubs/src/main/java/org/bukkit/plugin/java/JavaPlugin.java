// Bukkit API stand-in.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import net.md_5.bungee.config.Configuration;
import net.md_5.bungee.config.ConfigurationProvider;
import net.md_5.bungee.config.YamlConfiguration;
import org.bukkit.command.Command;

public abstract class JavaPlugin {
    final Map<String, Command> commands = new HashMap<>();
    File dataFolder;
    private Configuration config;

    public void onEnable() {
    }

    public Command getCommand(String name) {
        return commands.get(name);
    }

    public Configuration getConfig() {
        if(config == null)
            reloadConfig();
        return config;
    }

    public void reloadConfig() {
        try {
            // Unlike Bukkit, the jar's config.yml is not set as defaults, so removed keys read as
            // absent, and a missing or unreadable file throws instead of giving an empty config.
            config = ConfigurationProvider.getProvider(YamlConfiguration.class).load(new File(dataFolder, "config.yml"));
        } catch(IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void saveDefaultConfig() {
        File file = new File(dataFolder, "config.yml");
        dataFolder.mkdirs();
        try(InputStream in = getClass().getClassLoader().getResourceAsStream("config.yml")) {
            if(!file.exists())
                Files.copy(in, file.toPath());
        } catch(IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
