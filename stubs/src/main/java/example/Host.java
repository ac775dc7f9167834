// Stand-in for the game server's part: loads the plug-in jar named on the command line, then plays its jobs.
package example;

import java.io.File;
import java.util.List;
import org.bukkit.*;
import org.bukkit.entity.*;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.*;
import org.bukkit.inventory.*;

public class Host {
    public static void main(String[] args) throws Exception {
        Server server = new Server(new File("."));
        Bukkit.setServer(server);
        server.loadPlugin(new File(args[0]));
        ItemStack eggs = new ItemStack(Material.EGG, 16);
        for (ShapedRecipe recipe : server.getRecipes()) {
            eggs.setItemMeta(recipe.getResult().getItemMeta());
            System.out.println(recipe.getKey() + " " + List.of(recipe.getShape()) + " " + recipe.getIngredientMap() + " "
                    + eggs.getItemMeta().getDisplayName() + " " + eggs.getItemMeta().getLore());
        }
        World world = new World();
        Player alex = new Player("Alex", new Location(world, 0, 64, 0));
        alex.permissions.add("explosiveeggs.use");
        click(alex, eggs);
        Egg egg = world.eggs.get(0);
        egg.teleport(new Location(world, 12, 64, 5));
        PlayerEggThrowEvent landing = new PlayerEggThrowEvent(alex, egg, true);
        Bukkit.getPluginManager().callEvent(landing);
        System.out.println(egg.getCustomName() + " lands, hatching " + landing.isHatching() + " " + world.explosions);
        click(alex, eggs);
        click(new Player("Sam", egg.getLocation()), eggs);
    }

    static void click(Player player, ItemStack item) throws Exception {
        player.getInventory().setItemInMainHand(item);
        PlayerInteractEvent click = new PlayerInteractEvent(player, Action.RIGHT_CLICK_AIR, item, EquipmentSlot.HAND);
        Bukkit.getPluginManager().callEvent(click);
        System.out.println("click cancelled " + click.isCancelled() + ", eggs left " + item.getAmount() + ", thrown " + player.getWorld().eggs.size());
    }
}
