// Bukkit stand-in.
package org.bukkit.entity;

import java.util.List;
import org.bukkit.Location;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
	public Location location;
	public List<String> permissions;

	/**
	 * List only, unlike Bukkit, which also applies permission defaults.
	 */
	public boolean hasPermission(String permission) { return permissions.contains(permission); }
	public Location getLocation() { return location; }
	public void sendMessage(String message) { System.out.println(message); }

	public void teleport(Location location) {
		this.location = location;
		System.out.println("Teleported to " + location);
	}
}
