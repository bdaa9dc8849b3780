// Stand-in for the Bukkit server API, which is not served here.
package org.bukkit;

/**
 * Each colour or format is written into text as the section sign and its code character.
 */
public enum ChatColor {
    /**
     * Fewer constants than Bukkit's ChatColor.
     */
    GREEN('a'), GOLD('6'), BOLD('l'), ITALIC('o'), WHITE('f'), GRAY('7'), YELLOW('e'), AQUA('b'), LIGHT_PURPLE('d');

    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "\u00a7" + code;
    }
}
