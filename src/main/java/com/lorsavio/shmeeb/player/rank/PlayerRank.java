/*
 * Ranks, each carrying a numeric id and a display name. getByName finds a rank by its display
 * name, ignoring case.
 */
package com.lorsavio.shmeeb.player.rank;

public enum PlayerRank {
    SHMEEB(0,"Shmeeb"),
    MOD(10,"Mod"),
    ADMIN(11,"Admin"),
    DEVELOPER(12,"Developer"),
    SUPER_USER(13,"Super User"),
    OWNER(14, "Owner");

    private int id;
    private String name;

    PlayerRank(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() { return id; }
    public String getName() { return name; }
    /**
     * Matches the display name, not the constant name: "super user" gives SUPER_USER, "SUPER_USER"
     * gives null.
     */
    public static PlayerRank getByName(String name) {
        for(PlayerRank pr : PlayerRank.values()) {
            if (pr.getName().equalsIgnoreCase(name)) return pr;
        }
        return null;
    }
}
