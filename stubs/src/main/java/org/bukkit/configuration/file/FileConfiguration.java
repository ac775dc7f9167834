// Bukkit stand-in.
package org.bukkit.configuration.file;

import java.io.*;
import java.util.Map;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
    private Map<String, Object> values = Map.of();

    public FileConfiguration(File file) {
        try (Reader in = new FileReader(file)) {
            values = new Yaml().load(in);
        } catch (IOException e) {
            // no file: no values
        }
    }

    /**
     * Gives 0 for any key without a number, and no defaults are consulted as in Bukkit.
     */
    public int getInt(String path) { return values.get(path) instanceof Number n ? n.intValue() : 0; }
}
