// Stand-in for a Minecraft server's console: enables the plug-in plugin.yml names, then runs the lines typed at it.
package org.bukkit;

import com.earth2me.essentials.Essentials;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	public static void main(String[] args) throws Exception {
		Bukkit.players.clear();
		Bukkit.pluginManager.clear();
		Essentials essentials = new Essentials();
		for (String name : args)
			Bukkit.pluginManager.put(name, name.equals("Essentials") ? essentials : () -> name);
		Map<String, String> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.get("main")).getConstructor().newInstance();
		plugin.onEnable();
		CommandSender console = new CommandSender() {
		}, sender = console;
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String[] words = in.nextLine().split(" ");
			// The last word picks the player; "as console" names nobody who joined, so the console
			// sends again.
			Player player = Bukkit.players.get(words[words.length - 1]);
			switch (words[0]) {
			case "join" -> Bukkit.players.put(words[1], new Player(words[1], List.of(words).subList(2, words.length), new HashMap<>()));
			case "afk" -> essentials.getUser(player).afk = true;
			case "vanish" -> {
				player.metadata().put("vanished", List.of(() -> true));
				essentials.getUser(player).vanished = true;
			}
			case "as" -> sender = player == null ? console : player;
			default -> {
				Command command = plugin.commands.get(words[0]);
				if (command == null)
					System.out.println("Unknown command.");
				else
					command.executor.onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length));
			}
			}
		}
	}
}
