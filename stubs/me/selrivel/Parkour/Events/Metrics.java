// Stand-in for bStats' Metrics: its statistics service is not run here, so it sends nothing.
package me.selrivel.Parkour.Events;

import org.bukkit.plugin.java.JavaPlugin;

public class Metrics {

	public Metrics(JavaPlugin plugin) {
	}
}
