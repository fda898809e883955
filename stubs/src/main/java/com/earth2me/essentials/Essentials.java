// Stand-in for the Essentials plug-in: its users by name.
package com.earth2me.essentials;

import java.util.HashMap;

import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public class Essentials extends HashMap<String, User> implements Plugin {
	public String getName() {
		return "Essentials";
	}
	public User getUser(Player player) {
		return computeIfAbsent(player.getName(), name -> new User());
	}
}
