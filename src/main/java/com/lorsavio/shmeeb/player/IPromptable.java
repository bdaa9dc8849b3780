/*
 * Opens inventories for the player: either a given one, or a new empty nine-slot inventory with no
 * holder and the given title.
 */
package com.lorsavio.shmeeb.player;

import org.bukkit.Bukkit;
import org.bukkit.inventory.Inventory;

interface IPromptable extends ITarget {

    // Inventory stuff
    default void sendBlankInventory(String title) {
        getPlayer().openInventory(Bukkit.createInventory(null, 9, title));
    }

    default void openInventory(Inventory inventory) {
        getPlayer().openInventory(inventory);
    }

}
