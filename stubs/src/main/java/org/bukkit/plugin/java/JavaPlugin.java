// Stand-in for Bukkit's JavaPlugin: its commands, and its config.yml in plugins/<name>/.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin implements Plugin {
	public final Map<String, Command> commands = new HashMap<>();
	private final File file = new File("plugins/" + getName(), "config.yml");
	private FileConfiguration config;
	public abstract void onEnable();
	public String getName() {
		return getClass().getSimpleName();
	}
	public Command getCommand(String name) {
		// Any name makes a command; Bukkit returns null for names plugin.yml lacks.
		return commands.computeIfAbsent(name, Command::new);
	}
	public void saveDefaultConfig() {
		file.getParentFile().mkdirs();
		try {
			if (!file.exists())
				Files.copy(getClass().getResourceAsStream("/config.yml"), file.toPath());
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}
	public void reloadConfig() {
		try {
			config = new FileConfiguration(new Yaml().load(Files.readString(file.toPath())));
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}
	public FileConfiguration getConfig() {
		// Null before reloadConfig; Bukkit loads the file on first call.
		return config;
	}
}
