// Bukkit stand-in.
package org.bukkit.inventory;

import java.util.*;
import org.bukkit.*;

public class ShapedRecipe {
    private final NamespacedKey key;
    private final ItemStack result;
    private String[] shape;
    private final Map<Character, Material> ingredients = new LinkedHashMap<>();

    public ShapedRecipe(NamespacedKey key, ItemStack result) { this.key = key; this.result = result; }

    /**
     * No check for 1 to 3 equal-length rows, and nothing is returned for chaining, unlike Bukkit.
     */
    public void shape(String... shape) { this.shape = shape; }
    public void setIngredient(char key, Material ingredient) { ingredients.put(key, ingredient); }
    public NamespacedKey getKey() { return key; }
    public String[] getShape() { return shape; }
    public Map<Character, Material> getIngredientMap() { return ingredients; }
    public ItemStack getResult() { return result; }
}
