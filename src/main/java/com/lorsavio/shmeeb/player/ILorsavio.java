/*
 * Network-wide player data kept in Redis through ICache, under keys that begin with network:, with
 * chat notices sent through IBungee. Settings are stored as the strings true and false. Shmos,
 * Kudos, level, experience and vote counts are counters read through getCachedNumber, and ranks
 * are stored by name.
 */
package com.lorsavio.shmeeb.player;

import com.lorsavio.shmeeb.player.rank.PlayerRank;
import com.lorsavio.shmeeb.player.vote.VoteSite;

import org.bukkit.ChatColor;

interface ILorsavio extends ICache, IBungee {

    // Settings
    default void flipServerTips() {
        // Reads and then writes as two separate steps. A missing setting (null) or a failed read
        // ("nil") both parse as false, so the first flip turns a setting on.
        setCache("network:settings:serverTips", String.valueOf(!isServerTipsEnabled()));
    }

    default void flipPartyRequests() {
        setCache("network:settings:partyRequests", String.valueOf(!isPartyRequestEnabled()));
    }

    default void flipFriendRequests() {
        setCache("network:settings:friendRequests", String.valueOf(!isFriendRequestsEnabled()));
    }

    default void flipAchievementAlerts() {
        setCache("network:settings:achievementAlerts", String.valueOf(!isAchievementAlertsEnabled()));
    }

    default boolean isServerTipsEnabled() {
        return Boolean.valueOf(getCached("network:settings:serverTips"));
    }

    default boolean isPartyRequestEnabled() {
        return Boolean.valueOf(getCached("network:settings:partyRequests"));
    }

    default boolean isFriendRequestsEnabled() {
        return Boolean.valueOf(getCached("network:settings:friendRequests"));
    }

    default boolean isAchievementAlertsEnabled() {
        return Boolean.valueOf(getCached("network:settings:achievementAlerts"));
    }
    // ---------------------------------------------------------------------

    default void addShmos(int amount, boolean alert) {
        // The counter is raised before the alert, and the message shows the amount passed, not the
        // new total.
        addShmos(amount);
        if (alert) {
            sendMessage(ChatColor.GREEN.toString() + ChatColor.BOLD + "LORSAVIO" + ChatColor.WHITE + " - " + ChatColor.YELLOW +
                    "You've earned " + ChatColor.AQUA + String.valueOf(amount) + ChatColor.YELLOW + " Shmos.");
        }
    }

    default void addKudos(int amount, boolean alert) {
        addKudos(amount);
        if (alert) {
            sendMessage(ChatColor.GREEN.toString() + ChatColor.BOLD + "LORSAVIO" + ChatColor.WHITE + " - " + ChatColor.YELLOW +
                    "Your " + ChatColor.LIGHT_PURPLE + "Kudos " + ChatColor.YELLOW + "has increased by " +
                    ChatColor.AQUA + String.valueOf(amount) + ChatColor.YELLOW + ".");
        }
    }

    default void addKudos(int amount) {
        // Added with INCRBY, so a missing key starts at 0 and a negative amount lowers the count.
        incrCachedBy("network:kudos", amount);
    }

    default void addShmos(int amount) {
        incrCachedBy("network:shmos", amount);
    }

    default PlayerRank getDonationRank() {
        // getByName receives null when the key is missing and "nil" when the read fails.
        return PlayerRank.getByName(getCached("network:donationRank"));
    }

    default PlayerRank getStaffRank() {
        return PlayerRank.getByName(getCached("network:staffRank"));
    }

    /**
     * For example, a stored "250" gives 250.
     */
    default int getShmos() {
        // A new player, with no key yet, has 0; a failed read gives -1.
        return Integer.valueOf(getCachedNumber("network:shmos"));
    }

    default int getKudos() {
        return Integer.valueOf(getCachedNumber("network:kudos"));
    }

    default int getLevel() {
        return Integer.valueOf(getCachedNumber("network:level"));
    }

    /**
     * Parsed as a double, so a stored 12.5 reads as 12.5; a missing key gives 0.0, a failed read
     * -1.0.
     */
    default double getExperience() {
        return Double.valueOf(getCachedNumber("network:experience"));
    }

    /**
     * Each site reads its own vote counter key, and a site with no case here falls through to 0.
     */
    default int getVotesFor(VoteSite site) {
        switch (site) {
            case PLANET_MINECRAFT_ORG:
                return Integer.valueOf(getCachedNumber("network:voting:planetminecraft.org:votes"));
            case MINECRAFT_SERVERS_ORG:
                return Integer.valueOf(getCachedNumber("network:voting:minecraftservers.org:votes"));
            case MINECRAFT_SERVER_LIST:
                return Integer.valueOf(getCachedNumber("network:voting:minecraft-server-list.net:votes"));
        }
        return 0;
    }
    // ---------------------------------------------------------------------

}
