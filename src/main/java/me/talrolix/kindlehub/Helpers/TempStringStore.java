/*
 * Keeps short-lived strings grouped by namespace: storeString adds a value and schedules its
 * removal after a number of ticks, and containsString reports whether the value is still there.
 * One shared instance is created lazily by getInstance, so every caller using it sees the same
 * store.
 */
package me.talrolix.kindlehub.Helpers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.talrolix.kindlehub.KindleHub;

import org.bukkit.Bukkit;

public class TempStringStore {

    // -- Variables --
    private static TempStringStore instance;
    private KindleHub kh;
    /**
     * Lists allow duplicates; each timed removal drops one copy, so a value stored twice stays
     * until both timers have fired.
     */
    private Map<String, List<String>> store = new HashMap<>();

    // -- Constructors & Initialization --
    public TempStringStore() {
        kh = KindleHub.getInstance();
    }

    // -- Public Functions --
    public static TempStringStore getInstance() {
        if(instance == null)
            instance = new TempStringStore();
        return instance;
    }

    public void storeString(final String namespace, final String value, Integer ticks) {
        if(!store.containsKey(namespace))
            store.put(namespace, new ArrayList<>());

        store.get(namespace).add(value);

        // Forget the string again once the given number of ticks has passed.
        Bukkit.getScheduler().runTaskLater(kh, new Runnable() {
            @Override
            public void run() {
                // Runs later on the server thread; namespace lists are never removed from the map,
                // so get returns the list filled above.
                store.get(namespace).remove(value);
            }
        }, ticks);
    }

    public boolean containsString(String namespace, String value) {
        if(!store.containsKey(namespace))
            return false;

        return store.get(namespace).contains(value);
    }
}
