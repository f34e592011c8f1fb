// Stand-in for Bukkit's Block: one block position of a world.
package org.bukkit.block;

import org.bukkit.Material;
import org.bukkit.World;

public record Block(World world, int x, int y, int z) {

	public Material getType() {
		return world.getType(this);
	}

	public Block getRelative(BlockFace face) {
		return new Block(world, x, y + face.y, z);
	}
}
