// Stand-in for the Bukkit server API, which is not served here.
package org.bukkit.event;

/**
 * Handlers run in this order, from LOWEST to MONITOR.
 */
public enum EventPriority {
    LOWEST, LOW, NORMAL, HIGH, HIGHEST, MONITOR
}
