/*
 * Keeps one checkpoint per player in the plugin's config, keyed by the player's UUID. Stepping
 * onto the configured checkpoint block stores the position through setCP, and stepping onto the
 * respawn block teleports the player back through getCP. The /checkpoint command also teleports
 * the player back, while pressing a gold pressure plate that sits on an iron block deletes the
 * player's entry. Chat messages come from config strings, with & turned into § colour codes.
 */
package me.selrivel.Parkour.Events;

import java.util.UUID;

import me.selrivel.Parkour.Main;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.BlockFace;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerMoveEvent;

public class Events implements CommandExecutor, Listener{

	/**
	 * The config reached through this field holds messages, block names and every player's
	 * checkpoint, so all handlers share it.
	 */
	private Main plugin;
	
	public Events (Main plugin)
	{
		this.plugin = plugin;
	}
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
		if (cmd.getName().equalsIgnoreCase("checkpoint")){ // The /checkpoint command!
			if(!(sender instanceof Player)){
				System.out.println("You must be a player!");
				return false;
			}
			Player p = (Player) sender;
			// With no arguments the command teleports the player; a player with no saved entry
			// gets the no-checkpoint message instead.
			if(cmd.getName().equalsIgnoreCase("checkpoint") && args.length == 0){
				if (getCP(p.getUniqueId()) == null){
					p.sendMessage((this.plugin.getConfig().getString("no-checkpoint")).replaceAll("&", "§"));
				}else{
					p.teleport(getCP(p.getUniqueId()));
					p.sendMessage((this.plugin.getConfig().getString("last-checkpoint")).replaceAll("&", "§"));
				}
			}
			else if (args[0].equalsIgnoreCase("help")) { //checkpoint help
				p.sendMessage("§d§m-------------- §r §e§lCheckPoint §d§m--------------");
				p.sendMessage("§eSimple Parkour Checkpoints by Parkmaker!");
				p.sendMessage("");
				p.sendMessage("§f/checkpoint - §7Takes you to your last checkpoint!");
				p.sendMessage("§f/checkpoint help - §7Displays help message!");
				p.sendMessage("§f/checkpoint reload - §7Reloads the config!");
				p.sendMessage("§d§m--------------------------------------");
			}
			else if (args[0].equalsIgnoreCase("reload") && p.hasPermission("parkour.reload")) { //checkpoint reload
				this.plugin.reloadConfig();
				// Saving right after reloading writes the freshly loaded values back to disk.
				this.plugin.saveConfig();
				p.sendMessage((this.plugin.getConfig().getString("reload-config")).replaceAll("&", "§"));
		    }
			else{
				p.sendMessage((this.plugin.getConfig().getString("no-permission")).replaceAll("&", "§"));
			}
		}
		
		return true;
	}
	
	/**
	 * Each value is written under the UUID as a section, for example "<uuid>.x" and
	 * "<uuid>.world", and the config is saved on every call.
	 */
	public void setCP(UUID id, Location loc) {
		double x =  loc.getX();
		double y = loc.getY();
		double z = loc.getZ();
		float pitch = loc.getPitch();
		float yaw = loc.getYaw();
		String world = loc.getWorld().getName();
		
		this.plugin.getConfig().set(id.toString() + ".x", x);
		this.plugin.getConfig().set(id.toString() + ".y", y);
		this.plugin.getConfig().set(id.toString() + ".z", z);
		this.plugin.getConfig().set(id.toString() + ".world", world);
		this.plugin.getConfig().set(id.toString() + ".pitch", pitch);
		this.plugin.getConfig().set(id.toString() + ".yaw", yaw);
		this.plugin.saveConfig();
		
	}
	
	@EventHandler
	public void onPlayerMove(PlayerMoveEvent e) {
		Player p = e.getPlayer();
		String item = this.plugin.getConfig().getString("checkpoint-block");
		
		// The block below the destination is checked, so standing on the block counts; a block
		// name that matchMaterial cannot resolve gives null and never matches.
		if (e.getTo().getBlock().getRelative(BlockFace.DOWN).getType() == Material.matchMaterial(item)){
			setCP(p.getUniqueId(), p.getLocation());
		}
	}
	
	@EventHandler
	public void respawnEvent(PlayerMoveEvent e) {
		Player p = e.getPlayer();
		String item = this.plugin.getConfig().getString("respawn-block");
		
		if (e.getTo().getBlock().getRelative(BlockFace.DOWN).getType() == Material.matchMaterial(item)){
			// Without a stored checkpoint, stepping on the respawn block does nothing.
			if (getCP(p.getUniqueId()) == null){
				return;
			}else{
				p.teleport(getCP(p.getUniqueId()));
				p.sendMessage((this.plugin.getConfig().getString("last-checkpoint")).replaceAll("&", "§"));
			}
		}
	}
	
	@EventHandler
    public void onPlayerInteract(PlayerInteractEvent event) {
        // Interactions with air have no clicked block.
        if (event.getClickedBlock() == null) {
            return;
        }
        // Test to see if the block clicked was a gold pressure plate.
        if (event.getClickedBlock().getType() == Material.GOLD_PLATE
        		&& event.getClickedBlock().getRelative(BlockFace.DOWN).getType() == Material.IRON_BLOCK) {

            Player player = event.getPlayer();

            player.sendMessage((this.plugin.getConfig().getString("finish-line")).replaceAll("&", "§"));
            // Setting the UUID key to null removes the whole section, so getCP returns null
            // afterwards until a new checkpoint is set.
            this.plugin.getConfig().set(player.getUniqueId().toString(), null);
            this.plugin.saveConfig();
            
        }
    }
	
	public Location getCP(UUID id) {
		// A missing section means no checkpoint has been stored yet, or it was cleared at the
		// finish.
		if(this.plugin.getConfig().contains(id.toString()) == false){
			return null;
		}
		
		// The Location constructor takes yaw before pitch; both are stored as numbers and cast
		// back to float.
		Location loc = new Location(
				plugin.getServer().getWorld(this.plugin.getConfig().getString(id.toString() + ".world")),
				this.plugin.getConfig().getDouble(id.toString()+".x"),
				this.plugin.getConfig().getDouble(id.toString()+".y"),
				this.plugin.getConfig().getDouble(id.toString()+".z"),
				(float)this.plugin.getConfig().getDouble(id.toString() + ".yaw"),
				(float)this.plugin.getConfig().getDouble(id.toString() + ".pitch"));
		
		return loc;
	}
	
}
