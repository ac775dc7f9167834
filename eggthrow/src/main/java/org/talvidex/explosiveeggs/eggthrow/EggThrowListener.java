/*
 * Turns right-clicks in the air with an item whose localized name is "explosiveEgg" into launched
 * eggs tagged with a custom name, and makes tagged eggs explode on landing instead of hatching.
 * The constructor registers the listener. The interact handler launches and names the egg, records
 * each player's last throw for the cooldown and uses up one item outside creative mode. The
 * egg-throw handler recognizes the projectile by that name and takes the explosion force from the
 * config.
 */
package org.talvidex.explosiveeggs.eggthrow;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.entity.Egg;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.ProjectileLaunchEvent;
import org.bukkit.event.player.PlayerEggThrowEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.projectiles.ProjectileSource;
import org.talvidex.explosiveeggs.Main;

public class EggThrowListener implements Listener {
    private Main plugin;
    /**
     * Last accepted throw per player, in seconds since the epoch; entries are only added or
     * overwritten, never removed.
     */
    private Map<UUID, Double> eggThrowers;

    public EggThrowListener(Main plugin) {
        eggThrowers = new HashMap<>();
        this.plugin = plugin;
        Bukkit.getPluginManager().registerEvents(this, plugin);
    }

    @EventHandler
    public void onPlayerThrowEgg(PlayerEggThrowEvent e) {
        Egg egg = e.getEgg();
        ProjectileSource shooter = egg.getShooter();
        if (shooter == null)
            return;

        if (shooter instanceof Player) {
            Player p = (Player) shooter;
            // Must match the name given at launch in the interact handler, so ordinary eggs still
            // hatch.
            if ("Explosive Egg Projectile".equalsIgnoreCase(egg.getCustomName())) {
                e.setHatching(false);
                Location loc = egg.getLocation();
                p.getWorld().createExplosion(loc, plugin.getConfig().getInt("explosionForce"));
            }
        }
    }

    @EventHandler
    public void onProjectileLaunch(ProjectileLaunchEvent e) {
    }

    @EventHandler
    public void onPlayerInteractEvent(PlayerInteractEvent e) {
        Player p = e.getPlayer();

        boolean holdingEgg = false;

        ItemStack item = e.getItem();
        // Each getter is null-checked in turn, so items without meta or a localized name count as
        // not holding the egg.
        if (item != null && item.getItemMeta() != null && item.getItemMeta().getLocalizedName() != null && item.getItemMeta().getLocalizedName().equalsIgnoreCase("explosiveEgg"))
            holdingEgg = true;

        Action action = e.getAction();
        if (action == Action.RIGHT_CLICK_AIR) {
            if (holdingEgg) {
                if (p.hasPermission("explosiveeggs.use")) {
                    // Cancelled before the cooldown check, so a click during the cooldown does
                    // nothing.
                    e.setCancelled(true);
                    UUID playerId = p.getUniqueId();
                    double unixTime = System.currentTimeMillis() / 1000.0;
                    // Only throw again once the configured cooldown (in seconds) has passed
                    if (!eggThrowers.containsKey(playerId) || unixTime - eggThrowers.get(playerId) > plugin.getConfig().getInt("eggThrowCooldown")) {
                        // Stored only when a throw goes ahead, so refused clicks don't extend the
                        // wait; with a cooldown of 3, a throw at 10.0 blocks a click at 13.0 (3.0
                        // is not greater than 3) but allows one at 13.1.
                        eggThrowers.put(playerId, unixTime);
                        Egg egg = p.launchProjectile(Egg.class);
                        egg.setCustomName("Explosive Egg Projectile");
                        if (p.getGameMode() != GameMode.CREATIVE) {
                            ItemStack eggs = e.getItem();
                            if (eggs.getAmount() == 1)
                                eggs.setAmount(0);
                            else
                                eggs.setAmount(eggs.getAmount() - 1);
                        }
                    }

                }
                else {
                    p.sendMessage("You're not allowed to throw these eggs");
                    e.setUseItemInHand(Event.Result.DENY);
                }
            }
        }
        else if (action == Action.RIGHT_CLICK_BLOCK) {
            // Right-clicking a block with the egg only denies the item's use; nothing is launched.
            if (holdingEgg)
                e.setUseItemInHand(Event.Result.DENY);
        }
    }
}
