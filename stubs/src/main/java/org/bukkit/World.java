// Bukkit API stand-in.
package org.bukkit;

public record World(String name, Location spawn) {
    public String getName() {
        return name;
    }

    public Location getSpawnLocation() {
        return spawn;
    }
}
