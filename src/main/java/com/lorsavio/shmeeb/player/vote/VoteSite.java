package com.lorsavio.shmeeb.player.vote;

/**
 * Stored keys name the site's domain, e.g. minecraft-server-list.net for MINECRAFT_SERVER_LIST.
 */
public enum VoteSite {
    PLANET_MINECRAFT_ORG,
    MINECRAFT_SERVERS_ORG,
    MINECRAFT_SERVER_LIST
}
