/*
 * Supplies the Player that the helper interfaces act on, plus its dashless UUID.
 */
package com.lorsavio.shmeeb.player;

import org.bukkit.entity.Player;

public interface ITarget {

    Player getPlayer();

    default String getRedisUUID() {
        return getPlayer().getUniqueId().toString().replaceAll("-", "");
    }

}
