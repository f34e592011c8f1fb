// Stand-in for Bukkit's Player: Steve, who prints his messages and moves.
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {

	private Location location;
	private boolean op;

	public Player(Location location) {
		this.location = location;
	}

	public UUID getUniqueId() {
		return UUID.nameUUIDFromBytes("Steve".getBytes());
	}

	public Location getLocation() {
		return location;
	}

	public void teleport(Location to) {
		location = to;
		System.out.println("Steve is at " + to.getX() + " " + to.getY() + " " + to.getZ());
	}

	public void setOp(boolean op) {
		this.op = op;
	}

	/**
	 * Ignores the name and answers with the op flag alone, unlike Bukkit's per-permission check.
	 */
	public boolean hasPermission(String name) {
		return op;
	}

	public void sendMessage(String message) {
		System.out.println(message);
	}
}
