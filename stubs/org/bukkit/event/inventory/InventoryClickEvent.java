// Stand-in for the Bukkit server API, which is not served here.
package org.bukkit.event.inventory;

import org.bukkit.entity.Entity;
import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;

public class InventoryClickEvent extends Event {

    private final Entity whoClicked;
    private final Inventory inventory;
    private final int slot;

    public InventoryClickEvent(Entity whoClicked, Inventory inventory, int slot) {
        this.whoClicked = whoClicked;
        this.inventory = inventory;
        this.slot = slot;
    }

    /**
     * Bukkit returns HumanEntity here; this stub widens it to Entity.
     */
    public Entity getWhoClicked() {
        return whoClicked;
    }

    public Inventory getInventory() {
        return inventory;
    }

    public int getSlot() {
        return slot;
    }

}
