// Stand-in for the Bukkit API's JavaPlugin: its commands and its config.yml under plugins/<name>/.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin implements Plugin {
	public final Map<String, Command> commands = new HashMap<>();
	private FileConfiguration config;

	public void onEnable() {
	}

	public String getName() {
		return getClass().getSimpleName();
	}

	public Command getCommand(String name) {
		return commands.get(name);
	}

	private File configFile() {
		return new File("plugins/" + getName(), "config.yml");
	}

	public void saveDefaultConfig() {
		if (configFile().exists())
			return;
		try (InputStream in = getClass().getResourceAsStream("/config.yml")) {
			configFile().getParentFile().mkdirs();
			Files.copy(in, configFile().toPath());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public void reloadConfig() {
		try (FileReader reader = new FileReader(configFile())) {
			config = new FileConfiguration(new Yaml().load(reader));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public FileConfiguration getConfig() {
		return config;
	}
}
