// Minecraft server stand-in: loads the plug-in and runs console commands.
package org.bukkit.plugin.java;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.Scanner;

import net.md_5.bungee.config.ConfigurationProvider;
import net.md_5.bungee.config.YamlConfiguration;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

public class ConsoleServer {
    public static final CommandSender CONSOLE = new CommandSender("CONSOLE") {
        @Override
        public boolean hasPermission(String permission) {
            return true;
        }
    };

    public static JavaPlugin load(ClassLoader loader, File dataFolder) throws Exception {
        var description = ConfigurationProvider.getProvider(YamlConfiguration.class).load(loader.getResourceAsStream("plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) loader.loadClass(description.getString("main")).getDeclaredConstructor().newInstance();
        plugin.dataFolder = dataFolder;
        for(String name : description.getSection("commands").getKeys())
            plugin.commands.put(name, new Command());
        // A Bukkit server calls onLoad first and gives the plug-in its description, logger and
        // server; here only the data folder and commands are set.
        plugin.onEnable();
        return plugin;
    }

    public static void main(String[] args) throws Exception {
        JavaPlugin plugin = load(new URLClassLoader(new URL[] { new File(args[0]).toURI().toURL() }, ConsoleServer.class.getClassLoader()), new File(args[1]));
        for(Scanner in = new Scanner(System.in); in.hasNextLine(); ) {
            String[] words = in.nextLine().split(" ");
            Command command = plugin.getCommand(words[0]);
            if(command != null)
                command.execute(CONSOLE, words[0], Arrays.copyOfRange(words, 1, words.length));
        }
    }
}
