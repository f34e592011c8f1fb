// Stand-in for Bukkit's Material: the block types the plug-in uses.
package org.bukkit;

public enum Material {
	AIR, GOLD_BLOCK, REDSTONE_BLOCK, GOLD_PLATE, IRON_BLOCK;

	public static Material matchMaterial(String name) {
		try {
			return valueOf(name.toUpperCase());
		} catch (IllegalArgumentException e) {
			return null;
		}
	}
}
