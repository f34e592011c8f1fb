// Stand-in for Bukkit's JavaPlugin: a plug-in's server, commands and config.yml.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.bspfsystems.yamlconfiguration.file.FileConfiguration;
import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.Server;
import org.bukkit.command.Command;

public abstract class JavaPlugin {

	private Server server;
	private File configFile;
	private final Map<String, Command> commands = new HashMap<>();
	private FileConfiguration config;

	public void init(Server server, File dataFolder, Set<String> commandNames) {
		this.server = server;
		this.configFile = new File(dataFolder, "config.yml");
		for (String name : commandNames) {
			commands.put(name, new Command(name));
		}
	}

	public abstract void onEnable();

	public Server getServer() {
		return server;
	}

	public Command getCommand(String name) {
		return commands.get(name);
	}

	public FileConfiguration getConfig() {
		if (config == null) {
			reloadConfig();
		}
		return config;
	}

	public void reloadConfig() {
		config = configFile.exists() ? YamlConfiguration.loadConfiguration(configFile) : new YamlConfiguration();
		config.setDefaults(bundledConfig());
	}

	public void saveConfig() {
		save(getConfig());
	}

	public void saveDefaultConfig() {
		if (!configFile.exists()) {
			// Writes the bundled file back out through YAML, so its comments and layout are lost,
			// unlike Bukkit, which copies config.yml from the jar byte for byte.
			save(bundledConfig());
		}
	}

	private YamlConfiguration bundledConfig() {
		return YamlConfiguration.loadConfiguration(new InputStreamReader(getClass().getResourceAsStream("/config.yml")));
	}

	private void save(FileConfiguration configuration) {
		try {
			configFile.getParentFile().mkdirs();
			configuration.save(configFile);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
