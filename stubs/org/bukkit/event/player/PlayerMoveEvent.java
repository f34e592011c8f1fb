// Stand-in for Bukkit's PlayerMoveEvent: a player moving to a place.
package org.bukkit.event.player;

import org.bukkit.Location;
import org.bukkit.entity.Player;

public record PlayerMoveEvent(Player getPlayer, Location getTo) {
}
