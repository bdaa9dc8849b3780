/*
 * Teleports the player to another player or to coordinates in the player's current world. The
 * three-number form leaves yaw and pitch at 0.
 */
package com.lorsavio.shmeeb.player;

import org.bukkit.Location;
import org.bukkit.entity.Player;

interface ITeleport extends ITarget {

    default void teleport(Player player) {
        getPlayer().teleport(player);
    }

    default void teleport(double x, double y, double z) {
        getPlayer().teleport(new Location(getPlayer().getWorld(), x, y, z));
    }

    default void teleport(double x, double y, double z, float yaw, float pitch) {
        getPlayer().teleport(new Location(getPlayer().getWorld(), x, y, z, yaw, pitch));
    }

}
