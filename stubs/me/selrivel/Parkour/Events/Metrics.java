// Stand-in for bStats' Metrics, whose service is not run here: it sends nothing.
package me.selrivel.Parkour.Events;

import org.bukkit.plugin.java.JavaPlugin;

public class Metrics {

	public Metrics(JavaPlugin plugin) {
	}
}
