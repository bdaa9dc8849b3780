package com.lorsavio.shmeeb.inventory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lorsavio.shmeeb.PluginTest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.meta.ItemMeta;
import org.junit.Test;

public class InvTest extends PluginTest {

    @Test
    public void cosmeticsMenuShowsTheParticlesIcon() {
        Player player = join("Alice");
        Inv.openCosmetics(player);
        Inventory menu = player.getOpenInventory();
        assertEquals("Cosmetics", menu.getTitle());
        // 36 slots is four rows of nine.
        assertEquals(36, menu.getSize());
        assertTrue(menu.getHolder() instanceof Menu);
        // Slot 10 is the second slot of the second row.
        ItemMeta particles = menu.getItem(10).getItemMeta();
        // §a is the green colour code, so the name shows in green.
        assertEquals("§aParticles", particles.getDisplayName());
        // The empty strings are blank spacer lines in the lore.
        assertEquals(Arrays.asList("", "§7Pimp your player with", "§7different particles.", "", "§eClick to view particles."),
                particles.getLore());
    }

    @Test
    public void clicksAndClosesReachTheirMenu() {
        Player player = join("Alice");
        List<String> seen = new ArrayList<>();
        Menu menu = new Menu("Test", 9) {
            @Override
            public void onClick(InventoryClickEvent event, int slot) {
                seen.add("click " + slot);
            }

            @Override
            public void onClose(InventoryCloseEvent event) {
                seen.add("close");
            }
        };
        menu.openFor(player);
        // A click in the menu's own inventory reaches onClick with the slot it was made in.
        call(new InventoryClickEvent(player, player.getOpenInventory(), 10));
        // This click is in the player's own inventory, whose holder is no Menu, so it never
        // reaches the menu.
        call(new InventoryClickEvent(player, player.getInventory(), 5));
        // Closing reaches onClose, giving exactly one click and one close.
        call(new InventoryCloseEvent(player, player.getOpenInventory()));
        assertEquals(Arrays.asList("click 10", "close"), seen);
    }

}
