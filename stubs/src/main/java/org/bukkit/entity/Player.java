// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import java.util.List;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.metadata.MetadataValue;

public record Player(String name, List<String> permissions, Map<String, List<MetadataValue>> metadata) implements CommandSender {
	public String getName() {
		return name;
	}
	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message);
	}
	public boolean hasPermission(String permission) {
		// Only listed names count; Bukkit also applies permission defaults and op status.
		return permissions.stream().anyMatch(permission::equalsIgnoreCase);
	}
	public List<MetadataValue> getMetadata(String key) {
		return metadata.getOrDefault(key, List.of());
	}
}
