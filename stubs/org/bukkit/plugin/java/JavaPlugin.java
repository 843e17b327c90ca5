// Stand-in for the Bukkit API. The config is kept in memory.
package org.bukkit.plugin.java;

import java.util.logging.Logger;
import org.bukkit.Server;
import org.bukkit.command.*;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {
	private Server server;
	private PluginDescriptionFile description;
	private final FileConfiguration config = new FileConfiguration();

	public void init(Server server, PluginDescriptionFile description) { this.server = server; this.description = description; }
	public Server getServer() { return server; }
	public PluginDescriptionFile getDescription() { return description; }
	public Logger getLogger() { return Logger.getLogger(description.getName()); }
	public String toString() { return description.getName() + " v" + description.get("version"); }

	public FileConfiguration getConfig() { return config; }
	public void saveConfig() {}
	/**
	 * Merges config.yml into memory on every call, overwriting values already set; Bukkit only
	 * copies the file to disk when none exists.
	 */
	public void saveDefaultConfig() { config.putAll(new Yaml().load(getClass().getResourceAsStream("/config.yml"))); }
	public void onEnable() {}
	public void onDisable() {}
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) { return false; }
}
