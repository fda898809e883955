// Stand-in for Bukkit's Bukkit: the plug-ins and online players.
package org.bukkit;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

public class Bukkit {
	public static final PluginManager pluginManager = new PluginManager();
	/**
	 * Unlike Bukkit, which asks the running server, the online players here are just this map's
	 * entries.
	 */
	public static final Map<String, Player> players = new LinkedHashMap<>();
	public static PluginManager getPluginManager() {
		return pluginManager;
	}
	public static Collection<Player> getOnlinePlayers() {
		return players.values();
	}
}
