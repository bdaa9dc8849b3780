package com.lorsavio.shmeeb.inventory;

import java.util.List;

import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Icon {

    /**
     * Sets the display name and lore on the given stack and returns that same stack.
     */
    public static ItemStack make(ItemStack item, String name, List<String> lore) {
        // getItemMeta gives a copy, so the name and lore only take effect once set back on the
        // stack below.
        ItemMeta meta = item.getItemMeta();
        meta.setDisplayName(name);
        meta.setLore(lore);
        item.setItemMeta(meta);
        return item;
    }

}
