// Bukkit API stand-in.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {
    private final Map<Runnable, Long> tasks = new LinkedHashMap<>();
    private long tick;

    /**
     * Returns no task, and scheduling the same Runnable again replaces its earlier run.
     */
    public void runTaskLater(JavaPlugin plugin, Runnable task, long delay) {
        tasks.put(task, tick + delay);
    }

    public void advance(long ticks) {
        tick += ticks;
        for(Runnable task : new ArrayList<>(tasks.keySet()))
            if(tasks.get(task) <= tick) {
                tasks.remove(task);
                task.run();
            }
    }
}
