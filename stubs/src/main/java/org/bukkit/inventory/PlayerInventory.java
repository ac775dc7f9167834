// Bukkit stand-in.
package org.bukkit.inventory;

public class PlayerInventory {
    private ItemStack itemInMainHand;
    private ItemStack itemInOffHand;

    /**
     * Null until set, where Bukkit gives an air stack.
     */
    public ItemStack getItemInMainHand() { return itemInMainHand; }
    public void setItemInMainHand(ItemStack item) { itemInMainHand = item; }
    public ItemStack getItemInOffHand() { return itemInOffHand; }
    public void setItemInOffHand(ItemStack item) { itemInOffHand = item; }
}
