/*
 * Constructing it writes the default config if none exists, rereads the file and publishes the
 * result in the static config.
 */
package main.heraldry.BeautyList.Configs;

import main.heraldry.BeautyList.BeautyList;

import org.bukkit.configuration.file.FileConfiguration;

public class lang {
	public static FileConfiguration config;
	public lang() {
		BeautyList.instance.saveDefaultConfig();
		BeautyList.instance.reloadConfig();
		config = BeautyList.instance.getConfig();
	}
}
