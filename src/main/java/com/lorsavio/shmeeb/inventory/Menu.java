package com.lorsavio.shmeeb.inventory;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.ItemStack;

/**
 * A menu is the holder of its own inventory, so MenuEvents finds it from any click or close in
 * that inventory.
 */
public abstract class Menu implements InventoryHolder {

    private Inventory inventory;

    public Menu(String title, int size) {
        // Passing this menu as the holder is what lets MenuEvents route clicks and closes back to
        // it.
        this.inventory = Bukkit.createInventory(this, size, title);
    }

    /**
     * slot is the clicked slot as given by the event's getSlot().
     */
    public abstract void onClick(InventoryClickEvent event, int slot);

    public abstract void onClose(InventoryCloseEvent event);

    /**
     * Returns this menu so that item placements can be chained.
     */
    public Menu setItem(int slot, ItemStack item) {
        getInventory().setItem(slot, item);
        return this;
    }

    public void openFor(Player player) {
        player.openInventory(getInventory());
    }

    @Override
    public Inventory getInventory() {
        return inventory;
    }

}
