// Stand-in for Bukkit's FileConfiguration and its sections: YAML read by dotted path.
package org.bukkit.configuration.file;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public record FileConfiguration(Map<String, Object> values) {
	private Object get(String path) {
		Object value = values;
		for (String key : path.split("\\."))
			value = value instanceof Map<?, ?> map ? map.get(key) : null;
		return value;
	}
	public boolean isSet(String path) {
		return get(path) != null;
	}
	public String getString(String path) {
		return Objects.toString(get(path), null);
	}
	public List<String> getStringList(String path) {
		return get(path) instanceof List<?> list ? (List<String>) list : List.of();
	}
	public FileConfiguration getConfigurationSection(String path) {
		return get(path) instanceof Map<?, ?> map ? new FileConfiguration((Map<String, Object>) map) : null;
	}
	/**
	 * Ignores deep, which in Bukkit also lists every nested key as a dotted path.
	 */
	public Set<String> getKeys(boolean deep) {
		return values.keySet();
	}
}
