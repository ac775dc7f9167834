// Bukkit stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.Egg;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class PlayerEggThrowEvent extends Event {
    private final Egg egg;
    private boolean hatching;

    /**
     * The player argument is dropped, whereas Bukkit keeps it for getPlayer.
     */
    public PlayerEggThrowEvent(Player player, Egg egg, boolean hatching) {
        this.egg = egg;
        this.hatching = hatching;
    }

    public Egg getEgg() { return egg; }
    public boolean isHatching() { return hatching; }
    public void setHatching(boolean hatching) { this.hatching = hatching; }
}
