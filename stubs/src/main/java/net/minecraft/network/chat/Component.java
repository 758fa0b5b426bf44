// Stand-in for Minecraft 1.19.2: a line of text; a translatable one reads the language file.
package net.minecraft.network.chat;

import net.minecraft.locale.Language;

public interface Component {

    String getString();

    static Component m_237115_(String key) {
        return () -> Language.getInstance().getOrDefault(key);
    }
}
