/*
 * Builds and sends the /list output and handles its reload subcommand. The constructor picks a
 * vanish provider once and loads Essentials when AFK display or Essentials vanish checks need it.
 * onCommand either reloads lang or calls sendList. sendList runs every configured category over
 * each line through getPlayers, which groups online players by permission, tags them NORMAL, AFK
 * or VANISHED through isAFK and isVanished, and fills the category's placeholders.
 */
package main.heraldry.BeautyList.Commands;

import com.earth2me.essentials.Essentials;
import com.google.common.base.Joiner;

import java.util.HashMap;
import java.util.Iterator;
import java.util.regex.Matcher;

import main.heraldry.BeautyList.Configs.lang;
import main.heraldry.BeautyList.Utils.State;
import main.heraldry.BeautyList.Utils.stringUtils;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.metadata.MetadataValue;
import org.bukkit.plugin.Plugin;

public class list implements CommandExecutor {
	/**
	 * Null unless an afk color is configured or Essentials is the vanish provider; while null,
	 * isAFK returns false.
	 */
	private  Essentials essentials;
	private  Plugin vanishPlugin;
	public list() {
		// The afk value "none" turns AFK lookups off, so Essentials is not needed for them.
		if (lang.config.isSet("afk") && !lang.config.getString("afk").equalsIgnoreCase("none"))
			essentials = (Essentials) Bukkit.getPluginManager().getPlugin("Essentials");
		// First available vanish provider wins: PremiumVanish, SuperVanish, VanishNoPacket, then Essentials
		Plugin plugin;
		if ((plugin = Bukkit.getPluginManager().getPlugin("PremiumVanish")  ) != null) {
			vanishPlugin = plugin;
		} else if ((plugin = Bukkit.getPluginManager().getPlugin("SuperVanish")) != null) {
			vanishPlugin = plugin;
		} else if ((plugin = Bukkit.getPluginManager().getPlugin("VanishNoPacket")) != null) {
			vanishPlugin = plugin;
		} else if ((plugin = Bukkit.getPluginManager().getPlugin("Essentials")) != null) {
			vanishPlugin = plugin;
			// Essentials vanish checks call getUser, so the handle must exist even when AFK
			// display is off.
			if (essentials == null)
				essentials = (Essentials) Bukkit.getPluginManager().getPlugin("Essentials");
		}
	}
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String CommandLabel, String[] args) {
		if (cmd.getName().equalsIgnoreCase("list")) {
			switch (args.length) {
			case 0:
			// With no configured lines nothing is sent, and the command still reports success.
			Iterator<String> lineIterator = lang.config.getStringList("list.lines").iterator();
			if (lineIterator.hasNext()) {
				sendList(sender);
				return true;
			}
			return true;
			case 1:
				if (!args[0].equalsIgnoreCase("reload")) {
					sender.sendMessage(stringUtils.convert(
							lang.config.getString("messages.invalidArguments").replace("%prefix%", lang.config.getString("prefix"))));
					return true;
				}
				if (!sender.hasPermission("beautylist.reload")) {
					sender.sendMessage(stringUtils.convert(
							lang.config.getString("messages.invalidPermissions").replace("%prefix%", lang.config.getString("prefix"))));
					return true;
				}
				// Constructing lang is the reload step. State colors and the vanish provider were
				// fixed earlier and stay as they are.
				new lang();
				sender.sendMessage(stringUtils.convert(
						lang.config.getString("messages.reloadedSuccessfully").replace("%prefix%", lang.config.getString("prefix"))));
				break;
			default:
				sender.sendMessage(stringUtils.convert(
						lang.config.getString("messages.invalidArguments").replace("%prefix%", lang.config.getString("prefix"))));
				return true;
			}
		}
		return true;
	}
	private void sendList(CommandSender p) {
		for (String s : lang.config.getStringList("list.lines")) {
			// Each category replaces only its own variables, so several categories can fill the
			// same line one after another.
			for (String category : lang.config.getConfigurationSection("categories").getKeys(false)) {
				s = getPlayers(category, s, p.hasPermission("BeautyList.listVanished"));
			}
			p.sendMessage(s);
		}
	}
	private String getPlayers(String category, String line, boolean hasPermission) {
		String amountVar = lang.config.getString("categories." + category + ".amount-variable");
		String nameVar = lang.config.getString("categories." + category + ".name-variable");
		String permission = lang.config.getString("categories." + category + ".permission");
		// Keyed by name, so each player appears once together with the state that picks their
		// color.
		HashMap<String, State> names = new HashMap<>();
		for (Player p : Bukkit.getOnlinePlayers()) {
			if (p.hasPermission(permission)) {
				if (!isVanished(p))
					names.put(p.getName(), isAFK(p) ? State.AFK : State.NORMAL);
				if (names.containsKey(p.getName()))
					continue;
				// Vanished players are only listed for viewers allowed to see them
				if (isVanished(p) && !hasPermission)
					continue;
				if (isVanished(p) && hasPermission)
					names.put(p.getName(), State.VANISHED);
			}
		}
		// Counts only listed players, so vanished players hidden from this viewer are left out.
		// [online] is the full server count.
		int amount = names.size();
		if (!names.isEmpty()) {
			// Names follow HashMap order, not join order. For example, A (AFK) and B become "A,
			// B.".
			String players = Joiner.on(", ").join(names.keySet()) + ".";
			line = line.replace(amountVar, String.valueOf(amount))
					.replace("[online]", String.valueOf(Bukkit.getOnlinePlayers().size()));
			// The color active at the end of the filled line, used to resume normal coloring after
			// a highlighted name.
			String color = ChatColor.getLastColors(stringUtils.convert(line.replace(nameVar, players)));
			for (String name : names.keySet()) {
				State state = names.get(name);
				if (state == State.NORMAL)
					continue;
				// The word boundaries stop a short name from being recolored inside a longer one.
				// A becomes afk color + "A" + the resumed color.
				players = players.replaceAll("\\b" + name + "\\b", Matcher.quoteReplacement(state.color + name + color));
			}
			return stringUtils.convert(line.replace(nameVar, players));
		}
		// An empty category shows its none-online text and an amount of 0.
		line = line.replace(nameVar, lang.config.getString("categories." + category + ".none-online"))
				.replace(amountVar, String.valueOf(amount))
				.replace("[online]", String.valueOf(Bukkit.getOnlinePlayers().size()));
		return stringUtils.convert(line);
	}

	private boolean isVanished(Player player) {
		if (vanishPlugin == null)
			return false;
		String name = vanishPlugin.getName();
		if (name.equals("Essentials"))
			return essentials.getUser(player).isVanished();
		if (name.equals("PremiumVanish") || name.equals("SuperVanish") || name.equals("VanishNoPacket")) {
			// Any true "vanished" metadata value counts as vanished.
			for (MetadataValue meta : player.getMetadata("vanished")) {
				if (meta.asBoolean()) return true;
			}
		}
		return false;
	}

	private boolean isAFK(Player p) {
		return essentials != null && essentials.getUser(p).isAfk();
	}
}
