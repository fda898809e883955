// Stand-in for the Essentials plug-in: it holds each player's AFK and vanish state.
package com.earth2me.essentials;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public class Essentials implements Plugin {
	private final Map<Player, User> users = new HashMap<>();

	public String getName() {
		return "Essentials";
	}

	public User getUser(Player player) {
		return users.computeIfAbsent(player, p -> new User());
	}
}
