// Stand-in for Bukkit's ChatColor helpers.
package org.bukkit;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ChatColor {
	public static String translateAlternateColorCodes(char altColorChar, String text) {
		// Keeps the code letter's case, where Bukkit lower-cases it.
		return text.replaceAll("\\Q" + altColorChar + "\\E(?=[0-9a-fk-orA-FK-OR])", "\u00a7");
	}
	public static String getLastColors(String input) {
		String colors = "";
		Matcher code = Pattern.compile("\u00a7[0-9a-fk-orA-FK-OR]").matcher(input);
		while (code.find())
			colors = "klmnoKLMNO".indexOf(code.group().charAt(1)) < 0 ? code.group() : colors + code.group();
		return colors;
	}
}
