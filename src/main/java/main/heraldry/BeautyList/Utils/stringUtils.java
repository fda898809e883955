/*
 * Turns '&' color codes in config text into Bukkit chat colors.
 */
package main.heraldry.BeautyList.Utils;

import org.bukkit.ChatColor;

public class stringUtils {

    public static String convert(String string)
    {
        return ChatColor.translateAlternateColorCodes('&', string);
    }

}
