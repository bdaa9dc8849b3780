// Stand-in for the Bukkit server API, which is not served here.
package org.bukkit.inventory;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Objects;

/**
 * A row of slots, null where empty, that iterates in slot order.
 */
public class Inventory implements Iterable<ItemStack> {

    private final InventoryHolder holder;
    private final String title;
    private final ItemStack[] slots;

    public Inventory(InventoryHolder holder, int size, String title) {
        this.holder = holder;
        this.title = title;
        this.slots = new ItemStack[size];
    }

    public InventoryHolder getHolder() {
        return holder;
    }

    public String getTitle() {
        return title;
    }

    public int getSize() {
        return slots.length;
    }

    public ItemStack getItem(int slot) {
        return slots[slot];
    }

    public void setItem(int slot, ItemStack item) {
        slots[slot] = item;
    }

    /**
     * Empties every slot that holds an equal stack.
     */
    public void remove(ItemStack item) {
        for (int i = 0; i < slots.length; i++) {
            // Only the identical object matches here, while Bukkit matches equal type and amount.
            if (Objects.equals(slots[i], item)) {
                slots[i] = null;
            }
        }
    }

    @Override
    public Iterator<ItemStack> iterator() {
        return Arrays.asList(slots).iterator();
    }

}
