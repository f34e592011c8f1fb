// Stand-in for Bukkit's World: the one world, its blocks in a map.
package org.bukkit;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.block.Block;

public class World {

	private final Map<Block, Material> types = new HashMap<>();

	public String getName() {
		return "world";
	}

	public Material getType(Block block) {
		return types.getOrDefault(block, Material.AIR);
	}

	public void setType(Block block, Material type) {
		types.put(block, type);
	}
}
