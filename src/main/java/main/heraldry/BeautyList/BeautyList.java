/*
 * Enables the plug-in: loads its config, then gives the "list" command a new list executor.
 */
package main.heraldry.BeautyList;

import main.heraldry.BeautyList.Commands.list;
import main.heraldry.BeautyList.Configs.lang;

import org.bukkit.plugin.java.JavaPlugin;

public class BeautyList extends JavaPlugin {
	public static BeautyList instance;
	@Override
	public void onEnable() {
		// Set first, because the lang constructor reads instance.
		instance = this;
		new lang();
		getCommand("list").setExecutor(new list());
	}
}
