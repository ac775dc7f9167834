/*
 * Builds an egg item with a pink display name, a grey warning lore line and the localized name
 * "explosiveEgg", which the throw listener checks case-insensitively to recognise it. Registers a
 * shaped recipe that turns one egg plus four gunpowder into that item.
 */
package org.talvidex.explosiveeggs;

import java.util.ArrayList;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

public class EggCrafter {
	public static void initializeRecipe(JavaPlugin plugin) {
		ItemStack item = new ItemStack(Material.EGG, 1);
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(ChatColor.LIGHT_PURPLE + "Explosive Egg");
		meta.setLocalizedName("explosiveEgg");
		ArrayList<String> lore = new ArrayList<>();
		lore.add(ChatColor.GRAY + "Use at your own risk");
		meta.setLore(lore);
		item.setItemMeta(meta);
		ShapedRecipe r = new ShapedRecipe(new NamespacedKey(plugin, "items"), item);
		// Places the egg in the centre with gunpowder directly above, below, left and right of it;
		// the corners stay empty.
		r.shape(" % ", "%#%", " % ");
		r.setIngredient('#', Material.EGG);
		r.setIngredient('%',Material.GUNPOWDER);
		plugin.getServer().addRecipe(r);
	}
}
