/*
 * Grants achievements by adding them to a per-server Redis set, with an optional title and chat
 * notice sent through the proxy. giveAchievement checks the set first and returns false for an
 * achievement the player already has, so a repeat neither stores nor notifies.
 * getAmountOfAchievements counts only the set for the server name network.
 */
package com.lorsavio.shmeeb.player;

import org.bukkit.ChatColor;

interface IAchievable extends ICache, IBungee {

    default int getAmountOfAchievements() {
        return getList("network:achievements").size();
    }

    default boolean giveAchievement(String serverName, String achievement, boolean sendTitle, boolean sendChat) {
        if (getList(serverName + ":achievements").contains(achievement)) {
            return false;
        }

        if (sendTitle) {
            sendTitleAndSubTitle(ChatColor.GREEN.toString() + ChatColor.BOLD + "ACHIEVEMENT", ChatColor.GOLD.toString() + ChatColor.ITALIC + achievement, 20);
        }
        addList(serverName + ":achievements", achievement);

        if (sendChat) {
            sendMessage(ChatColor.GREEN.toString() + ChatColor.BOLD + "ACHIEVEMENT EARNED" + ChatColor.WHITE + " - " + ChatColor.GRAY + "\"" + ChatColor.GOLD.toString() + ChatColor.ITALIC + achievement + ChatColor.GRAY + "\"");
        }
        return true;
    }

}
