// Bukkit API stand-in.
package org.bukkit;

public final class ChatColor {
    public static String translateAlternateColorCodes(char altColorChar, String text) {
        return text.replaceAll("\\Q" + altColorChar + "\\E(?=[0-9A-FK-ORa-fk-or])", "\u00a7");
    }
}
