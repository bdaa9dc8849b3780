// Stand-in for the Bukkit server API, which is not served here.
package org.bukkit.event;

/**
 * Any event can be cancelled here; a handler with ignoreCancelled skips a cancelled one.
 */
public abstract class Event {

    /**
     * Every event can be cancelled in this stub, while in Bukkit only events implementing
     * Cancellable can.
     */
    private boolean cancelled;

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }

}
