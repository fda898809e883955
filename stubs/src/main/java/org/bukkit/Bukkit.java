// Stand-in for the Bukkit API's Bukkit: the server's plug-ins and online players.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

public class Bukkit {
	public static final PluginManager pluginManager = new PluginManager();
	public static final List<Player> players = new ArrayList<>();

	public static PluginManager getPluginManager() {
		return pluginManager;
	}

	public static List<Player> getOnlinePlayers() {
		return players;
	}
}
