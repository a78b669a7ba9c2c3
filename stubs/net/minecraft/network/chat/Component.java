// Stand-in for Minecraft's Component: a translatable text, shown from the loaded language.
package net.minecraft.network.chat;

import java.util.HashMap;
import java.util.Map;

public record Component(String key) {
    /** The loaded en_us translations; the loader fills it. */
    public static final Map<String, String> LANGUAGE = new HashMap<>();

    public static Component translatable(String key) {
        return new Component(key);
    }

    /** As in the game, a key without a translation is shown as it is. */
    public String getString() {
        return LANGUAGE.getOrDefault(key, key);
    }
}
