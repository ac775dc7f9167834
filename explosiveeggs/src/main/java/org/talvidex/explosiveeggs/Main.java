/*
 * On enable, writes the default config if it is absent, registers the recipe, then creates the
 * listener, which registers itself.
 */
package org.talvidex.explosiveeggs;

import org.bukkit.plugin.java.JavaPlugin;
import org.talvidex.explosiveeggs.eggthrow.EggThrowListener;

public class Main extends JavaPlugin {
    @Override
    public void onEnable() {
        saveDefaultConfig();

        // create recipe
        EggCrafter.initializeRecipe(this);

        // register event
        new EggThrowListener(this);
    }
}
