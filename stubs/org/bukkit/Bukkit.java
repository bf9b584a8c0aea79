// Bukkit stand-in.
package org.bukkit;

import java.io.File;
import java.util.*;
import java.util.concurrent.*;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {
	public static final Bukkit server = new Bukkit();
	public final Map<String, Command> commands = new HashMap<>();
	private final List<Listener> listeners = new ArrayList<>();
	private final List<CompletableFuture<Void>> tasks = new ArrayList<>();

	public static Bukkit getScheduler() { return server; }
	/**
	 * Any name gives a new World, unlike Bukkit, which returns null for a world that is not
	 * loaded.
	 */
	public static World getWorld(String name) { return new World(name); }
	public Bukkit getPluginManager() { return this; }
	public Bukkit getConsoleSender() { return this; }
	public void sendMessage(String message) { System.out.println(message); }
	public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }

	public void runTaskLater(JavaPlugin plugin, Runnable task, long ticks) {
		// Runs the task on a pool thread, unlike Bukkit, which runs it on the main server thread.
		tasks.add(CompletableFuture.runAsync(task, CompletableFuture.delayedExecutor(ticks * 50, TimeUnit.MILLISECONDS)));
	}

	public static void main(String[] args) throws Exception {
		Map<String, Object> description = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		for (Object name : ((Map<?, ?>) description.get("commands")).keySet()) server.commands.put((String) name, new Command());
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
		plugin.dataFolder = new File("plugins", (String) description.get("name"));
		plugin.reloadConfig();
		plugin.onEnable();
		Player player = new Player();
		player.location = new Location(new World("world"), 10.5, 64, -3.2, 90, 45);
		player.permissions = List.of(args);
		for (Listener listener : server.listeners)
			for (var method : listener.getClass().getMethods())
				if (method.isAnnotationPresent(EventHandler.class)) method.invoke(listener, new PlayerJoinEvent(player));
		Scanner input = new Scanner(System.in);
		while (input.hasNextLine()) {
			String[] words = input.nextLine().trim().split(" +");
			Command command = server.commands.get(words[0]);
			if (command != null) command.executor.onCommand(player, command, words[0], Arrays.copyOfRange(words, 1, words.length));
		}
		server.tasks.forEach(CompletableFuture::join);
		plugin.onDisable();
	}
}
