// Bukkit stand-in.
package org.bukkit;

import java.io.*;
import java.net.*;
import java.util.*;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
    private final File folder;
    private final PluginManager pluginManager = new PluginManager();
    private final Map<NamespacedKey, ShapedRecipe> recipes = new LinkedHashMap<>();

    public Server(File folder) { this.folder = folder; }
    public PluginManager getPluginManager() { return pluginManager; }
    public Collection<ShapedRecipe> getRecipes() { return recipes.values(); }
    public boolean addRecipe(ShapedRecipe recipe) { return recipes.putIfAbsent(recipe.getKey(), recipe) == null; }

    /**
     * Only main and name are read from plugin.yml, while Bukkit also requires a version. The
     * plug-in is enabled as soon as it loads.
     */
    public JavaPlugin loadPlugin(File jar) throws Exception {
        ClassLoader loader = new URLClassLoader(new URL[] {jar.toURI().toURL()}, getClass().getClassLoader());
        Map<String, String> description = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) loader.loadClass(description.get("main")).getConstructor().newInstance();
        plugin.init(this, new File(folder, "plugins/" + description.get("name")));
        plugin.onEnable();
        return plugin;
    }
}
