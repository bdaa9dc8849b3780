// Stand-in for the Bukkit server API, which is not served here.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

/**
 * The format takes the player's name as %1$s and the message as %2$s.
 */
public class AsyncPlayerChatEvent extends PlayerEvent {

    private final String message;
    private String format = "<%1$s> %2$s";

    public AsyncPlayerChatEvent(Player player, String message) {
        super(player);
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public String getFormat() {
        return format;
    }

    public void setFormat(String format) {
        // Not checked here, while Bukkit's setFormat throws for a format that String.format cannot
        // apply.
        this.format = format;
    }

}
