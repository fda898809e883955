// Stand-in for the Bukkit API's Player: a named sender with its own permissions and metadata.
package org.bukkit.entity;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.command.CommandSender;
import org.bukkit.metadata.MetadataValue;

public class Player extends CommandSender {
	private final String name;
	public final Set<String> permissions = new HashSet<>();
	public final Map<String, List<MetadataValue>> metadata = new HashMap<>();

	public Player(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	@Override
	public void sendMessage(String message) {
		super.sendMessage("[" + name + "] " + message);
	}

	@Override
	public boolean hasPermission(String permission) {
		return permissions.contains(permission.toLowerCase());
	}

	public List<MetadataValue> getMetadata(String key) {
		return metadata.getOrDefault(key, List.of());
	}
}
