/*
 * Implements IUser from a UUID and looks up the Player on every call, so it returns null while the
 * player is offline.
 */
package com.lorsavio.shmeeb.player;

import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class User implements IUser {

    private UUID uuid;

    public User(UUID uuid) {
        this.uuid = uuid;
    }

    @Override
    public Player getPlayer() {
        return Bukkit.getPlayer(uuid);
    }

}
