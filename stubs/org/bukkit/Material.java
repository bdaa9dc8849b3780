// Stand-in for the Bukkit server API, which is not served here.
package org.bukkit;

public enum Material {
    /**
     * Just one constant, unlike Bukkit.
     */
    MELON_SEEDS
}
