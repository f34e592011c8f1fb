/*
 * Bukkit plugin entry point that prepares the config, starts metrics, and gives event handling and
 * the checkpoint command to two separate Events instances.
 */
package me.selrivel.Parkour;

import me.selrivel.Parkour.Events.Events;
import me.selrivel.Parkour.Events.Metrics;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	/********************************************************************/
	@Override
	public void onEnable() {

		// Setup the config
		setUpConfig();

		// Metrics
		Metrics metrics = new Metrics(this);

		// Register Events
		getServer().getPluginManager().registerEvents(new Events(this), this);

		// Register Commands
		getCommand("checkpoint").setExecutor(new Events(this));

	}

	/********************************************************************/
	public void setUpConfig() {
		// Merges bundled defaults into the loaded config; saveDefaultConfig writes config.yml only
		// when none exists yet.
		getConfig().options().copyDefaults(true);
		saveDefaultConfig();
	}

}
