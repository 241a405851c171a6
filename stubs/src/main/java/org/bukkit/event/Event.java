// Bukkit API stand-in.
package org.bukkit.event;

public abstract class Event {
    /**
     * In Bukkit only Cancellable events carry this flag.
     */
    public boolean cancelled;

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }
}
