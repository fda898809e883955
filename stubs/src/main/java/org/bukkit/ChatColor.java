// Stand-in for the Bukkit API's ChatColor: its colour code helpers.
package org.bukkit;

public class ChatColor {
	public static String translateAlternateColorCodes(char altColorChar, String text) {
		return text.replaceAll("\\Q" + altColorChar + "\\E(?=[0-9a-fk-orA-FK-OR])", "\u00a7");
	}

	public static String getLastColors(String input) {
		String formats = "";
		for (int i = input.length() - 2; i >= 0; i--) {
			if (input.charAt(i) != '\u00a7')
				continue;
			String code = input.substring(i, i + 2);
			if ("0123456789abcdefrABCDEFR".indexOf(code.charAt(1)) >= 0)
				return code + formats;
			if ("klmnoKLMNO".indexOf(code.charAt(1)) >= 0)
				formats = code + formats;
		}
		return formats;
	}
}
