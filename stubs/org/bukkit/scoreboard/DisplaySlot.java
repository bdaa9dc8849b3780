// Stand-in for the Bukkit server API, which is not served here.
package org.bukkit.scoreboard;

public enum DisplaySlot {
    SIDEBAR
}
