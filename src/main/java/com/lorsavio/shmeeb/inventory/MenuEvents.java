package com.lorsavio.shmeeb.inventory;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;

/**
 * Hands a click or a close in a menu's inventory on to that menu.
 */
public class MenuEvents implements Listener {

    @EventHandler
    public void onClick(InventoryClickEvent event) {
        // Only inventories held by a Menu are handled; any other inventory's clicks pass through
        // untouched.
        if (event.getInventory().getHolder() instanceof Menu) {
            ((Menu) event.getInventory().getHolder()).onClick(event, event.getSlot());
        }
    }

    @EventHandler
    public void onClose(InventoryCloseEvent event) {
        // A close is forwarded under the same holder check as a click.
        if (event.getInventory().getHolder() instanceof Menu) {
            ((Menu) event.getInventory().getHolder()).onClose(event);
        }
    }

}
