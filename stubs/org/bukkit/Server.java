// Stand-in for the Minecraft server: loads the plug-in from plugin.yml, plays lines of standard input.
package org.bukkit;

import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Scanner;

import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {

	private final List<Listener> listeners = new ArrayList<>();
	private final World world = new World();

	public PluginManager getPluginManager() {
		// Ignores the plugin argument and keeps all listeners in one list, unlike Bukkit, which
		// registers them per plug-in.
		return (listener, plugin) -> listeners.add(listener);
	}

	public World getWorld(String name) {
		return world.getName().equals(name) ? world : null;
	}

	private void callEvent(Object event) throws Exception {
		for (Listener listener : listeners) {
			// Handlers run in reflection order, unlike Bukkit, which orders them by their
			// priority.
			for (Method method : listener.getClass().getMethods()) {
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
					method.invoke(listener, event);
				}
			}
		}
	}

	private Location at(String[] words) {
		return new Location(world, Double.parseDouble(words[1]), Double.parseDouble(words[2]), Double.parseDouble(words[3]), 0, 0);
	}

	public static void main(String[] args) throws Exception {
		YamlConfiguration description = YamlConfiguration.loadConfiguration(new InputStreamReader(Server.class.getResourceAsStream("/plugin.yml")));
		Server server = new Server();
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.getString("main")).getConstructor().newInstance();
		plugin.init(server, new File("plugins", description.getString("name")), description.getConfigurationSection("commands").getKeys(false));
		plugin.onEnable();
		Player player = new Player(new Location(server.world, 0, 0, 0, 0, 0));
		CommandSender console = System.out::println;
		Scanner input = new Scanner(System.in);
		while (input.hasNextLine()) {
			String[] words = input.nextLine().trim().split(" +");
			switch (words[0]) {
				case "block" -> server.world.setType(server.at(words).getBlock(), Material.matchMaterial(words[4]));
				case "move" -> {
					Location from = player.getLocation();
					Location to = server.at(words);
					server.callEvent(new PlayerMoveEvent(player, to));
					if (player.getLocation() == from) {
						player.teleport(to);
					}
				}
				case "click" -> server.callEvent(new PlayerInteractEvent(player, server.at(words).getBlock()));
				case "op" -> player.setOp(true);
				default -> {
					boolean byPlayer = words[0].startsWith("/");
					Command command = plugin.getCommand(words[0].substring(byPlayer ? 1 : 0));
					if (command != null) {
						if (!command.getExecutor().onCommand(byPlayer ? player : console, command, command.getName(), Arrays.copyOfRange(words, 1, words.length))) System.out.println("/" + command.getName());
					}
				}
			}
		}
	}
}
