/*
 * Implements Listener but declares no handlers, so it reacts to no events.
 */
package me.talrolix.kindlehub.Events;

import org.bukkit.event.Listener;

public class PlayerQuit implements Listener {

    // -- Constructors & Initialization --
    public PlayerQuit() {

    }
}
