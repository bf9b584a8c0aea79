/*
 * On each player join, teleports the player to the location stored as text under Parkour.Start,
 * and does nothing when that key is absent.
 */
package me.MelroRio.BP.Utils;

import me.MelroRio.BP.Main;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class UtilsParkour implements Listener{
	
	private Main plugin;
	
	public UtilsParkour(Main plugin) {
		this.plugin = plugin;
	}

	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		String start = plugin.getConfig().getString("Parkour.Start");
		if(start == null) {
			return;
		}
		// Expects world,x,y,z,yaw,pitch; fewer fields or non-numeric parts throw.
		String[] s = start.split(",");
		e.getPlayer().teleport(new Location(Bukkit.getWorld(s[0]), Double.parseDouble(s[1]), Double.parseDouble(s[2]),
				Double.parseDouble(s[3]), Float.parseFloat(s[4]), Float.parseFloat(s[5])));
	}

}
