/*
 * Runs the whole plug-in end to end: start loads it once into a temporary data folder, and each
 * test then sends kh commands or fires events through the shared plugin manager. The tests check
 * the messages a sender received, whether an event ended up cancelled, or whether a player was
 * teleported to spawn. The config file, scheduler tick and loaded plug-in are shared by all tests,
 * so a test that edits config.yml writes the original back and reloads before it returns.
 */
package me.talrolix.kindlehub;

import static org.bukkit.plugin.java.ConsoleServer.CONSOLE;
import static org.junit.Assert.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.weather.WeatherChangeEvent;
import org.bukkit.plugin.java.ConsoleServer;
import org.junit.BeforeClass;
import org.junit.Test;

public class KindleHubTest {

    /**
     * Prefix expected at the head of every plug-in message, written with the section-sign codes
     * that & codes turn into.
     */
    private static final String KH = "\u00a7f[\u00a7eKindle\u00a77Hub\u00a7f] ";
    /**
     * Both spawns sit at y 64; the tests expect the plug-in's rules to hold in world and never in
     * other.
     */
    private static final World world = new World("world", new Location(64));
    private static final World other = new World("other", new Location(64));
    private static Path config;

    // The server's state is static, so the plug-in starts once for all tests.
    @BeforeClass
    public static void start() throws Exception {
        Path dataFolder = Files.createTempDirectory("kindlehub");
        // Reads plugin.yml from the test class path, builds the main class and calls onEnable,
        // which writes config.yml into the temporary folder.
        ConsoleServer.load(KindleHubTest.class.getClassLoader(), dataFolder.toFile());
        config = dataFolder.resolve("config.yml");
    }

    /**
     * Clears the sender's message list first, so the returned list holds only this command's
     * output.
     */
    private static List<String> kh(CommandSender sender, String... args) {
        sender.messages.clear();
        KindleHub.getInstance().getCommand("kh").execute(sender, "kh", args);
        return sender.messages;
    }

    private static boolean cancelled(Event event) {
        Bukkit.getPluginManager().callEvent(event);
        return event.cancelled;
    }

    private static Player player(World world, double y, String... permissions) {
        Player player = new Player("Steve", world, new Location(y));
        player.permissions.addAll(List.of(permissions));
        return player;
    }

    private static boolean sentToSpawn(World world, double y) {
        Player player = player(world, y);
        Bukkit.getPluginManager().callEvent(new PlayerMoveEvent(player));
        // An identity check: teleport keeps the object it is given, and a new player starts at a
        // fresh Location, so this is true only once the plug-in has teleported the player to this
        // world's spawn object.
        return player.getLocation() == world.getSpawnLocation();
    }

    @Test
    public void startsWithDefaultConfigAndAnswersCommand() {
        assertTrue(Files.exists(config));
        // With no arguments and with help, the console gets the same usage line; a player without
        // permissions is refused.
        assertEquals(List.of(KH + "Usage: /kh [help|reload]"), kh(CONSOLE));
        assertEquals(List.of(KH + "Usage: /kh [help|reload]"), kh(CONSOLE, "help"));
        assertEquals(List.of(KH + "You do not have the permission to use this command."), kh(player(world, 64)));
    }

    @Test
    public void reloadReadsConfigAgain() throws Exception {
        // An unknown subcommand sends nothing back.
        assertEquals(List.of(), kh(CONSOLE, "foo"));
        String original = Files.readString(config);
        // With height 0, y 0 is sent to spawn and y 1 is not, so raising the height to 10 lets a
        // player at y 5 show that the reload took effect.
        Files.writeString(config, original.replace("height: 0", "height: 10").replace("    permission: kindlehub.block_break\n", ""));
        assertEquals(List.of(KH + "Plugin reloaded."), kh(CONSOLE, "reload"));
        assertTrue(sentToSpawn(world, 5));
        // The permission's fallback is the key's own value.
        assertFalse(cancelled(new BlockPlaceEvent(player(world, 64, "kindlehub.block_break"))));

        // Later tests expect the default config, so the file is restored and the plug-in reloads
        // it.
        Files.writeString(config, original);
        kh(CONSOLE, "reload");
    }

    @Test
    public void blocksAreProtectedWithLimitedNotice() {
        Player player = player(world, 64);
        assertTrue(cancelled(new BlockBreakEvent(player)));
        // Break and place share one notice every 80 ticks.
        Bukkit.getScheduler().advance(79);
        assertTrue(cancelled(new BlockPlaceEvent(player)));
        // At 79 ticks the place is cancelled with no notice; one more tick ends the pause, so the
        // next place gives the second of exactly two messages.
        Bukkit.getScheduler().advance(1);
        assertTrue(cancelled(new BlockPlaceEvent(player)));
        assertEquals(List.of(KH + "You may not break blocks here.", KH + "You may not place blocks here."), player.messages);

        // The permission exempts a player, and the other world is not protected at all.
        assertFalse(cancelled(new BlockBreakEvent(player(world, 64, "kindlehub.block_break"))));
        assertFalse(cancelled(new BlockBreakEvent(player(other, 64))));
    }

    @Test
    public void voidSendsToSpawn() {
        assertTrue(sentToSpawn(world, 0));
        assertFalse(sentToSpawn(world, 1));
        assertFalse(sentToSpawn(other, -10));
    }

    @Test
    public void rainIsKeptAway() {
        // Only a change to rain in an enabled world is cancelled; clearing weather passes.
        assertTrue(cancelled(new WeatherChangeEvent(world, true)));
        assertFalse(cancelled(new WeatherChangeEvent(world, false)));
        assertFalse(cancelled(new WeatherChangeEvent(other, true)));
    }
}
