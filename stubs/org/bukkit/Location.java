// Stand-in for Bukkit's Location: a place in a world with the way it faces.
package org.bukkit;

import org.bukkit.block.Block;

public record Location(World getWorld, double getX, double getY, double getZ, float getYaw, float getPitch) {

	public Block getBlock() {
		return new Block(getWorld, (int) Math.floor(getX), (int) Math.floor(getY), (int) Math.floor(getZ));
	}
}
