/*
 * Handles the parkour command for players; for other senders it stops there and returns true. Each
 * branch checks its own permission node and, on denial, sends the configured No-Permissions
 * message with & turned into § colour codes. With no arguments it prints a help list. setstart
 * saves the player's current position to the config, and reload schedules a config reload two
 * seconds later.
 */
package me.MelroRio.BP.Commands;

import me.MelroRio.BP.Main;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CommandsParkour implements CommandExecutor{
	
	private Main plugin;
	
	public CommandsParkour(Main plugin) {
		this.plugin = plugin;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Returning true here means Bukkit shows no usage text to the console or other non-player
		// senders.
		if(!(sender instanceof Player)) return true;
		Player p = (Player)sender;
		if(label.equalsIgnoreCase("parkour")) {
			
			//Permission
			if(!p.hasPermission("parkour.cmds")) {
				p.sendMessage(plugin.getConfig().getString("Messages.No-Permissions").replaceAll("&", "§"));
				return true;
			}
			
			if(args.length < 1) {
				p.sendMessage("§9-------------------------------------");
				p.sendMessage("§6Plugin by: §eExampleAuthor!");
				p.sendMessage("§6All sub commands:");
				p.sendMessage("§7- §c/parkour setstart §5|| §fSet parkour start!");
				p.sendMessage("§7- §c/parkour reload §5|| §fReload config.yml!");
				p.sendMessage("§9-------------------------------------");
				return true;
			}
			
			if(args[0].equalsIgnoreCase("setstart")) {
				
				//Permission
				if(!p.hasPermission("parkour.cmds.setstart")) {
					p.sendMessage(plugin.getConfig().getString("Messages.No-Permissions").replaceAll("&", "§"));
					return true;
				}
				
				setStart(p.getLocation());
				return true;
			}else if(args[0].equalsIgnoreCase("reload")) {
				
				//Permission
				if(!p.hasPermission("parkour.cmds.reload")) {
					p.sendMessage(plugin.getConfig().getString("Messages.No-Permissions").replaceAll("&", "§"));
					return true;
				}
				 
				p.sendMessage("Loading...");
				cd(p, 2);
				return true;
			}
		}
		// Unknown subcommands and other labels return false, which makes Bukkit print the
		// command's usage.
		return false;
	}
	
	public void setStart(Location loc) {
		String name = loc.getWorld().getName();
		double x = loc.getX();
		double y = loc.getY();
		double z = loc.getZ();
		float yaw = loc.getYaw();
		float pitch = loc.getPitch();
		
		// Stored as one string in the order world,x,y,z,yaw,pitch, for example
		// "world,10.5,64.0,-3.5,90.0,0.0", so a reader must split on commas in that order.
		plugin.getConfig().set("Parkour.Start", name+","+x+","+y+","+z+","+yaw+","+pitch
				);
		plugin.saveConfig();
	}
	/**
	 * Time is in seconds and is converted at 20 ticks per second, so Time 2 waits 40 ticks; the
	 * success message is sent just before reloadConfig runs.
	 */
	public void cd(final Player p, int Time) {
		Bukkit.getScheduler().runTaskLater(plugin, new Runnable() {
			
			@Override
			public void run() {
				p.sendMessage("§aReload config successful!");
				plugin.reloadConfig();
			}
		}, Time * 20);
	}

}
