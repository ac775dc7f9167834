// Bukkit stand-in.
package org.bukkit;

public enum ChatColor {
    /**
     * Only two constants here, unlike Bukkit's ChatColor, which defines the full range of colour
     * and formatting codes.
     */
    LIGHT_PURPLE, GRAY;

    @Override
    public String toString() { return this == GRAY ? "\u00a77" : "\u00a7d"; }
}
