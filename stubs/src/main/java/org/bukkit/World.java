// Bukkit stand-in.
package org.bukkit;

import java.util.*;
import org.bukkit.entity.Egg;

public class World {
    public record Explosion(Location location, float power) {}

    public final List<Explosion> explosions = new ArrayList<>();
    public final List<Egg> eggs = new ArrayList<>();

    /**
     * Only records the blast and returns true; nothing is destroyed.
     */
    public boolean createExplosion(Location location, float power) { return explosions.add(new Explosion(location, power)); }
}
