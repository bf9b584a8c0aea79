// Bukkit stand-in.
package org.bukkit.plugin.java;

import java.io.*;
import java.util.*;
import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {
	public File dataFolder;
	private File file;
	private Config config;

	public void onEnable() {}
	public void onDisable() {}
	public Bukkit getServer() { return Bukkit.server; }
	public Command getCommand(String name) { return Bukkit.server.commands.get(name); }
	/**
	 * Null before reloadConfig, unlike Bukkit.
	 */
	public Config getConfig() { return config; }
	public void saveDefaultConfig() { if (!file.exists()) saveConfig(); }

	public void reloadConfig() {
		file = new File(dataFolder, "config.yml");
		try (InputStream in = file.exists() ? new FileInputStream(file) : getClass().getResourceAsStream("/config.yml")) {
			config = new Config();
			config.putAll(new Yaml().<Map<String, Object>>load(in));
		} catch (IOException e) { throw new UncheckedIOException(e); }
	}

	public void saveConfig() {
		dataFolder.mkdirs();
		try (Writer out = new FileWriter(file)) {
			new Yaml().dump(config, out);
		} catch (IOException e) { throw new UncheckedIOException(e); }
	}

	public static class Config extends LinkedHashMap<String, Object> {
		/**
		 * Treats the path as one flat key, unlike Bukkit, which splits it at dots.
		 */
		public String getString(String path) { return Objects.toString(get(path), null); }
		public void set(String path, Object value) { put(path, value); }
	}
}
