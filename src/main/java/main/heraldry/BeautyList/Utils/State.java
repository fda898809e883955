/*
 * Fixes each listing state's name color from lang when the enum first loads. An unset key gives an
 * empty color.
 */
package main.heraldry.BeautyList.Utils;

import main.heraldry.BeautyList.Configs.lang;

public enum State {

    NORMAL("Normal", ""),
    AFK("Afk", lang.config.isSet("afk") ? lang.config.getString("afk") : ""),
    VANISHED("Vanished", lang.config.isSet("vanished") ? lang.config.getString("vanished") : "");

    public String name, color;

    State(String name, String color) {
        this.name = name;
        this.color = color;
    }
}
