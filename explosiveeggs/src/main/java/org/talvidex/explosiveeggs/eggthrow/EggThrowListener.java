/*
 * Turns right-clicks in the air with the crafted egg into thrown, named egg projectiles that
 * explode where they land. The interact handler checks the item tag, permission and a per-player
 * cooldown, cancels the normal use, launches the projectile and takes one egg outside creative
 * mode. The egg-throw handler recognises the projectile by its custom name, stops hatching and
 * creates an explosion with the configured force. The constructor registers the instance, so
 * creating it is enough to activate it.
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
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemStack;
import org.bukkit.projectiles.ProjectileSource;
import org.talvidex.explosiveeggs.Main;

public class EggThrowListener implements Listener  {

    private Main plugin;

    public EggThrowListener(Main plugin) {
        this.plugin = plugin;
        Bukkit.getPluginManager().registerEvents(this, plugin);
    }

    @EventHandler
    public void onPlayerThrowEgg(PlayerEggThrowEvent e) {
        Egg egg = e.getEgg();
        ProjectileSource shooter = egg.getShooter();
        // Only eggs with a player shooter are handled; eggs from any other source are ignored.
        if (!(shooter != null && shooter instanceof Player)) {
            return;
        }
        Player p = (Player) shooter;

        if ("Explosive Egg Projectile".equalsIgnoreCase(egg.getCustomName())) {
            // Stops chicks from hatching out of the exploding egg.
            e.setHatching(false);
            Location loc = egg.getLocation();
            p.getWorld().createExplosion(loc, plugin.getConfig().getInt("explosionForce"));
        }
        
    }

    @EventHandler 
    public void onProjectileLaunch(ProjectileLaunchEvent e) {
        
    }

    /**
     * Holds each player's last explosive throw time in fractional seconds, keyed by UUID.
     */
    private Map<UUID, Double> eggThrowers = new HashMap<>();

    // empty hands and plain items carry no meta
    private static boolean isExplosiveEgg(ItemStack item) {
        return item != null && item.hasItemMeta() && "explosiveEgg".equalsIgnoreCase(item.getItemMeta().getLocalizedName());
    }

    @EventHandler
    public void onPlayerInteractEvent(PlayerInteractEvent e) {
        Player p = e.getPlayer();
        // Only the hand that fired this event is checked, so an egg held in the off hand is
        // matched only on the off-hand call.
        boolean holdingEgg = (e.getHand() == EquipmentSlot.HAND && isExplosiveEgg(p.getInventory().getItemInMainHand())) || (e.getHand() == EquipmentSlot.OFF_HAND && isExplosiveEgg(p.getInventory().getItemInOffHand()));
        Action action = e.getAction();
        if (action == Action.RIGHT_CLICK_AIR) {
            if (holdingEgg) {
                if (p.hasPermission("explosiveeggs.use")) {
                    // Cancelling blocks the normal throw of a plain egg, so a click stopped by the
                    // cooldown throws nothing at all.
                    e.setCancelled(true);
                    // throw an egg
                    UUID playerId = p.getUniqueId();
                    double unixTime = System.currentTimeMillis() / 1000.0;
                    // With a cooldown of 3, a last throw at 100.0 and a click at 102.5, the gap of
                    // 2.5 is within it and the click is ignored; at 103.5 it passes.
                    if (eggThrowers.containsKey(playerId) && unixTime - eggThrowers.get(playerId) <= plugin.getConfig().getInt("eggThrowCooldown")) {
                        return;
                    }
                    eggThrowers.put(playerId, unixTime);
                    Egg egg = p.launchProjectile(Egg.class);
                    egg.setCustomName("Explosive Egg Projectile");
                    if (p.getGameMode() != GameMode.CREATIVE) {
                        // This is the stack in the hand that fired the event; an amount of 0
                        // empties the slot.
                        ItemStack eggs = e.getItem();
                        if (eggs.getAmount() == 1) {
                            eggs.setAmount(0);
                        } else {
                            eggs.setAmount(eggs.getAmount() - 1);
                        }
                    }
                } else {
                    p.sendMessage("You're not allowed to throw these eggs");
                    e.setUseItemInHand(Event.Result.DENY);
                }
            }
            
            
        } else if (action == Action.RIGHT_CLICK_BLOCK) {
            if (holdingEgg) {
                // A block click with the egg throws nothing, because explosive eggs are only
                // launched from air clicks.
                e.setUseItemInHand(Event.Result.DENY);
            }
        }
    }
}
