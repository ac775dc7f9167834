// Bukkit stand-in.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.*;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.projectiles.ProjectileSource;

public class Player implements ProjectileSource {
    private final String name;
    private final Location location;
    public GameMode gameMode = GameMode.SURVIVAL;
    public final Set<String> permissions = new HashSet<>();
    private final PlayerInventory inventory = new PlayerInventory();
    public final List<String> messages = new ArrayList<>();

    public Player(String name, Location location) { this.name = name; this.location = location; }

    /**
     * Derived from the name, so players with equal names share an ID.
     */
    public UUID getUniqueId() { return UUID.nameUUIDFromBytes(name.getBytes()); }
    public GameMode getGameMode() { return gameMode; }
    /**
     * Only the explicit set counts here, with no op or default grants as in Bukkit.
     */
    public boolean hasPermission(String permission) { return permissions.contains(permission); }
    public PlayerInventory getInventory() { return inventory; }
    public World getWorld() { return location.world(); }

    public void sendMessage(String message) {
        messages.add(message);
        System.out.println("[to " + name + "] " + message);
    }

    public <T> T launchProjectile(Class<T> type) {
        // Fires no ProjectileLaunchEvent, unlike Bukkit.
        Egg egg = new Egg(this, location);
        getWorld().eggs.add(egg);
        return type.cast(egg);
    }
}
