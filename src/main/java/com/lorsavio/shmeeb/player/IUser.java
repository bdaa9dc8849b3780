/*
 * Combines the player helper interfaces into one type and adds a few helpers of its own. Freeze
 * state is kept by Movement and the chat format by Chat, both keyed by UUID. Game mode and names
 * are set on the Player directly.
 */
package com.lorsavio.shmeeb.player;

import com.lorsavio.shmeeb.chat.Chat;
import com.lorsavio.shmeeb.player.action.Movement;

import org.bukkit.GameMode;

interface IUser extends
        ITarget,
        ITeleport,
        ISound,
        IAttribute,
        IEffectable,
        IPromptable,
        IInventory,
        IBungee,
        ICache,
        INMS,
        IAchievable,
        ILorsavio {

    default boolean isFrozen() {
        return Movement.isFrozen(getPlayer().getUniqueId());
    }

    default void setFrozen() {
        Movement.setFrozen(getPlayer().getUniqueId());
    }

    /**
     * Chat then uses this format for the player's later messages, followed by a space and the
     * message text.
     */
    default void setChatFormat(String format) {
        Chat.setFormat(getPlayer().getUniqueId(), format);
    }

    // Stats
    default void setGameMode(GameMode gameMode) {
        getPlayer().setGameMode(gameMode);
    }

    // Name stuff ----------------------------------------------------
    default void setCustomName(String customName) {
        getPlayer().setCustomName(customName);
        getPlayer().setCustomNameVisible(true);
    }

    /**
     * While a chat format is set, Chat's format shows only the prefix and the message, so this
     * name does not appear in those messages.
     */
    default void setDisplayName(String displayName) {
        getPlayer().setDisplayName(displayName);
    }

    /**
     * Changes only the name in the tab list.
     */
    default void setTabMenuName(String tabMenuName) {
        getPlayer().setPlayerListName(tabMenuName);
    }

}
