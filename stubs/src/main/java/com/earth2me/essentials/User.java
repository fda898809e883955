// Stand-in for Essentials' User: a player's AFK and vanish state.
package com.earth2me.essentials;

public class User {
	public boolean afk, vanished;
	public boolean isAfk() {
		return afk;
	}
	public boolean isVanished() {
		return vanished;
	}
}
