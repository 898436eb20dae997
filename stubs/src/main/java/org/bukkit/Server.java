// Stand-in for a Bukkit server: loads plugins and hands them events read from lines of YAML.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Map;
import org.bukkit.event.Event;
import org.bukkit.event.player.PlayerEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.LoaderOptions;
import org.yaml.snakeyaml.Yaml;
import org.yaml.snakeyaml.constructor.Constructor;
import org.yaml.snakeyaml.introspector.BeanAccess;

public class Server {
    private final PluginManager pluginManager = new PluginManager();

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public void load(File jarOrFolder) throws Exception {
        ClassLoader loader = new URLClassLoader(new URL[] {jarOrFolder.toURI().toURL()}, getClass().getClassLoader());
        Map<String, String> yml = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
        // Only main and name are read from plugin.yml, and onEnable runs at once; Bukkit validates
        // the whole description file and calls onLoad before enabling.
        JavaPlugin plugin = (JavaPlugin) loader.loadClass(yml.get("main")).newInstance();
        plugin.dataFolder = new File("plugins", yml.get("name"));
        Bukkit.server = this;
        plugin.onEnable();
    }

    public String run(String line) throws Exception {
        String[] parts = line.split(" ", 2);
        LoaderOptions options = new LoaderOptions();
        options.setTagInspector(tag -> true);
        Yaml yaml = new Yaml(new Constructor(Class.forName("org.bukkit.event." + parts[0]), options));
        yaml.setBeanAccess(BeanAccess.FIELD);
        Event event = yaml.load(parts[1]);
        pluginManager.callEvent(event);
        Object messages = event instanceof PlayerEvent ? ((PlayerEvent) event).getPlayer().messages : "[]";
        return (event.isCancelled() ? "cancelled " : "allowed ") + messages;
    }

    public static void main(String[] jars) throws Exception {
        Server server = new Server();
        for (String jar : jars) {
            server.load(new File(jar));
        }
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            System.out.println(server.run(line));
        }
    }
}
