// Bukkit API stand-in.
package org.bukkit;

/**
 * Keeps only y, unlike Bukkit's Location with world, x, y, z, yaw and pitch.
 */
public record Location(double y) {
    public double getY() {
        return y;
    }
}
