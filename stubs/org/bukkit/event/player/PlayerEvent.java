// Stand-in for the Bukkit server API, which is not served here.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityEvent;

public abstract class PlayerEvent extends EntityEvent {

    public PlayerEvent(Player player) {
        super(player);
    }

    public Player getPlayer() {
        return (Player) getEntity();
    }

}
