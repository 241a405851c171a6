// Bukkit API stand-in.
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;

public class Player extends CommandSender {
    private final UUID uuid = UUID.randomUUID();
    private final World world;
    private Location location;

    public Player(String name, World world, Location location) {
        super(name);
        this.world = world;
        this.location = location;
    }

    public World getWorld() {
        return world;
    }

    public UUID getUniqueId() {
        return uuid;
    }

    public Location getLocation() {
        return location;
    }

    /**
     * Always true, world unchanged; Bukkit's teleport can fail or change world.
     */
    public boolean teleport(Location location) {
        this.location = location;
        return true;
    }
}
