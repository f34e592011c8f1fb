// Stand-in for Bukkit's BlockFace: the face below, one block down.
package org.bukkit.block;

public enum BlockFace {
	DOWN(-1);

	final int y;

	BlockFace(int y) {
		this.y = y;
	}
}
