/*
 * Runs the plug-in compiled into target/classes against a fresh server and world in each test. The
 * start helper must run before click: it can write config.yml into the temporary folder, installs
 * the server through Bukkit.setServer, and loads and enables the plug-in. It then gives the
 * player's two held eggs the first recipe's result meta and grants the use permission. The tests
 * fire interact or landing events and check cancellation, the item-use result, messages, and the
 * eggs and explosions the world records.
 */
package org.talvidex.explosiveeggs;

import static org.bukkit.event.block.Action.*;
import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.*;
import java.util.List;
import org.bukkit.*;
import org.bukkit.entity.*;
import org.bukkit.event.Event.Result;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.*;
import org.bukkit.inventory.*;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ExplosiveEggsTest {
    @TempDir
    Path folder;
    World world = new World();
    Player player = new Player("Alex", new Location(world, 1, 2, 3));
    ItemStack eggs = new ItemStack(Material.EGG, 2);

    ShapedRecipe start(String config) throws Exception {
        if (config != null) {
            // The path matches the plug-in's data folder, which is plugins/ plus the plugin.yml
            // name, so the plug-in finds this file already there.
            Files.writeString(Files.createDirectories(folder.resolve("plugins/ExplosiveEggs")).resolve("config.yml"), config);
        }
        Server server = new Server(folder.toFile());
        // Must come before click, which reaches the plug-in's listeners through
        // Bukkit.getPluginManager.
        Bukkit.setServer(server);
        server.loadPlugin(new File("target/classes"));
        // If no recipe was registered, next() throws NoSuchElementException and the test fails at
        // once.
        ShapedRecipe recipe = server.getRecipes().iterator().next();
        // The held stack takes the result's meta, so it carries the crafted item's name and lore.
        eggs.setItemMeta(recipe.getResult().getItemMeta());
        player.getInventory().setItemInMainHand(eggs);
        player.permissions.add("explosiveeggs.use");
        return recipe;
    }

    PlayerInteractEvent click(Action action) throws Exception {
        // The event holds the same stack the player holds, so any amount change made by the
        // plug-in shows in eggs.
        PlayerInteractEvent click = new PlayerInteractEvent(player, action, eggs, EquipmentSlot.HAND);
        Bukkit.getPluginManager().callEvent(click);
        return click;
    }

    @Test
    void startWritesTheConfigAndRegistersTheRecipeOfOneExplosiveEgg() throws Exception {
        ShapedRecipe recipe = start(null);
        assertEquals("explosionForce: 4\neggThrowCooldown: 3\n", Files.readString(folder.resolve("plugins/ExplosiveEggs/config.yml")));
        assertEquals("explosiveeggs:items [ % , %#%,  % ] {#=EGG, %=GUNPOWDER} 1 §dExplosive Egg explosiveEgg [§7Use at your own risk]",
                recipe.getKey() + " " + List.of(recipe.getShape()) + " " + recipe.getIngredientMap() + " " + recipe.getResult().getAmount() + " "
                + eggs.getItemMeta().getDisplayName() + " " + eggs.getItemMeta().getLocalizedName() + " " + eggs.getItemMeta().getLore());
    }

    @Test
    void throwLaunchesAnEggTakesOneAndCoolsDown() throws Exception {
        start(null);
        // The second click falls inside the default cooldown of 3. It is still cancelled but
        // throws nothing, which leaves one egg thrown and one of the two left.
        assertTrue(click(RIGHT_CLICK_AIR).isCancelled());
        assertTrue(click(RIGHT_CLICK_AIR).isCancelled());
        assertEquals(1, world.eggs.size());
        assertEquals(1, eggs.getAmount());
    }

    @Test
    void withoutThePermissionThePlayerIsToldAndTheItemDenied() throws Exception {
        start(null);
        player.permissions.clear();
        assertEquals(Result.DENY, click(RIGHT_CLICK_AIR).useItemInHand());
        assertEquals(List.of("You're not allowed to throw these eggs"), player.messages);
        assertEquals(0, world.eggs.size());
    }

    @Test
    void clickOnABlockDeniesTheItemAndThrowsNothing() throws Exception {
        start(null);
        assertEquals(Result.DENY, click(RIGHT_CLICK_BLOCK).useItemInHand());
        assertEquals(0, world.eggs.size());
    }

    @Test
    void aLandingExplosiveEggExplodesWithTheEditedForce() throws Exception {
        // eggThrowCooldown is left out, so the config's getInt gives 0 for it.
        start("explosionForce: 7\n");
        click(RIGHT_CLICK_AIR);
        Egg egg = world.eggs.get(0);
        // Moving the egg checks that the blast uses where the egg lands, not where it was thrown.
        egg.teleport(new Location(world, 20, 60, -4));
        PlayerEggThrowEvent landing = new PlayerEggThrowEvent(player, egg, true);
        Bukkit.getPluginManager().callEvent(landing);
        assertFalse(landing.isHatching());
        assertEquals(List.of(new World.Explosion(egg.getLocation(), 7)), world.explosions);
    }
}
