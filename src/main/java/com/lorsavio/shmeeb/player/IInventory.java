/*
 * Empties the inventory by removing each stack the inventory iterator returns.
 */
package com.lorsavio.shmeeb.player;

import org.bukkit.inventory.ItemStack;

interface IInventory extends ITarget {

    default void purgeInventory() {
        for (ItemStack item : getPlayer().getInventory()) {
            getPlayer().getInventory().remove(item);
        }
    }

}
