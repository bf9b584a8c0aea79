/*
 * Plugin entry point: on enable it writes the bundled default config if none exists, logs a
 * banner, registers itself and a UtilsParkour listener, and binds the parkour command to
 * CommandsParkour, passing itself so that class can reach the shared config. On disable it only
 * logs a banner.
 */
package me.MelroRio.BP;

import me.MelroRio.BP.Commands.CommandsParkour;
import me.MelroRio.BP.Utils.UtilsParkour;

import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener{
	
	public void onEnable() {
		getConfig();
		saveDefaultConfig();
		getServer().getConsoleSender().sendMessage("§9------------------------");
		getServer().getConsoleSender().sendMessage("§6[BasicParkour] §cEnable!");
		getServer().getConsoleSender().sendMessage("§9------------------------");
		
		getServer().getPluginManager().registerEvents(this, this);
		getServer().getPluginManager().registerEvents(new UtilsParkour(this), this);
		getCommand("parkour").setExecutor(new CommandsParkour(this));
	}
	
	public void onDisable() {
		getServer().getConsoleSender().sendMessage("§9------------------------");
		getServer().getConsoleSender().sendMessage("§6[BasicParkour] §cDisable!");
		getServer().getConsoleSender().sendMessage("§9------------------------");
	}

}
