// Bukkit stand-in.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.projectiles.ProjectileSource;

public class Egg {
    private final ProjectileSource shooter;
    private Location location;
    private String customName;

    public Egg(ProjectileSource shooter, Location location) { this.shooter = shooter; this.location = location; }

    public ProjectileSource getShooter() { return shooter; }
    public Location getLocation() { return location; }
    /**
     * Just moves the egg, whereas Bukkit's teleport returns a boolean.
     */
    public void teleport(Location location) { this.location = location; }
    public String getCustomName() { return customName; }
    public void setCustomName(String customName) { this.customName = customName; }
}
