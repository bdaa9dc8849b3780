/*
 * Opens the Cosmetics menu for a player. It builds an anonymous Menu with empty click and close
 * handlers, places one Particles icon made from melon seeds with a short lore, and opens the
 * result.
 */
package com.lorsavio.shmeeb.inventory;

import java.util.Arrays;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.inventory.ItemStack;

public class Inv {

    public static void openCosmetics(Player player) {
        // 4 * 9 gives 36 slots, four rows of nine, so slot 10 is row two, column two.
        Menu menu = new Menu("Cosmetics", 4 * 9) {
            @Override
            public void onClick(InventoryClickEvent event, int slot) {
                
            }

            @Override
            public void onClose(InventoryCloseEvent event) {

            }
        }.setItem(10, Icon.make(new ItemStack(Material.MELON_SEEDS), ChatColor.GREEN + "Particles", Arrays.asList(
                "",
                ChatColor.GRAY + "Pimp your player with",
                ChatColor.GRAY + "different particles.",
                "",
                ChatColor.YELLOW + "Click to view particles."
        )));
        menu.openFor(player);
    }

}
