package com.lorsavio.shmeeb.player;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.lorsavio.shmeeb.PluginTest;
import com.lorsavio.shmeeb.game.Attribute;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Effect;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerPickupItemEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.junit.Test;

public class UserTest extends PluginTest {

    private final Player player = join("Alice");
    private final User user = new User(player.getUniqueId());

    @Test
    public void chatFormatIsThePrefixThenTheMessage() {
        // The prefix is joined to the message by one space.
        user.setChatFormat("[Mod] Alice:");
        // A % in the message checks that the text goes in through %2$s and not into the format
        // itself.
        String format = call(new AsyncPlayerChatEvent(player, "100%")).getFormat();
        assertEquals("[Mod] Alice: 100%", String.format(format, "Alice", "100%"));
        // A player without a prefix keeps the default format, so the setting is per player.
        assertEquals("<%1$s> %2$s", call(new AsyncPlayerChatEvent(join("Bob"), "hi")).getFormat());
    }

    @Test
    public void onlyTheFrozenPlayerCannotMove() {
        user.setFrozen();
        assertTrue(user.isFrozen());
        assertTrue(call(new PlayerMoveEvent(player)).isCancelled());
        // Freezing is per player, so Bob's move still goes through.
        assertFalse(call(new PlayerMoveEvent(join("Bob"))).isCancelled());
    }

    @Test
    public void quitClearsPrefixAttributesAndFreezeEvenWhenFrozenTwice() {
        user.setChatFormat("[Mod]");
        user.addAttribute(Attribute.NO_CHAT);
        user.setFrozen();
        // Freezing twice must still be undone by a single quit.
        user.setFrozen();
        server.quit(player);
        // Rejoining shows what the quit left behind: no prefix, no attributes, no freeze.
        server.join(player);
        assertEquals("<%1$s> %2$s", call(new AsyncPlayerChatEvent(player, "hi")).getFormat());
        assertFalse(user.hasAttributes());
        assertFalse(user.isFrozen());
    }

    @Test
    public void attributesAreAddedOnceAndRemoved() {
        user.addAttribute(Attribute.NO_BREAK);
        user.addAttribute(Attribute.NO_BREAK);
        user.addAttribute(Attribute.NO_CHAT);
        // Attributes keep the order they were added in, and adding one twice stores it once.
        assertEquals(Arrays.asList(Attribute.NO_BREAK, Attribute.NO_CHAT), user.getAttributes());
        user.removeAttribute(Attribute.NO_BREAK);
        user.removeAttribute(Attribute.NO_CHAT);
        assertFalse(user.hasAttributes());
        user.addAttribute(Attribute.NO_BREAK);
        assertTrue(user.hasAttributes());
        user.removeAttributes();
        // removeAttributes leaves null rather than an empty list, so check hasAttributes before
        // iterating.
        assertNull(user.getAttributes());
    }

    /** One event a player, in the order of Attribute.values(). */
    private static List<Event> events(Player player) {
        return Arrays.asList(new FoodLevelChangeEvent(player), new BlockBreakEvent(player), new BlockPlaceEvent(player),
                new EntityDamageEvent(player), new InventoryClickEvent(player, player.getInventory(), 0),
                new AsyncPlayerChatEvent(player, "hi"), new PlayerDropItemEvent(player), new PlayerPickupItemEvent(player));
    }

    private static boolean[] cancelled(Player player) {
        List<Event> events = events(player);
        boolean[] cancelled = new boolean[events.size()];
        for (int i = 0; i < cancelled.length; i++) {
            // Each event is dispatched once and its cancelled flag read afterwards.
            cancelled[i] = call(events.get(i)).isCancelled();
        }
        return cancelled;
    }

    @Test
    public void eachAttributeCancelsOnlyItsOwnEvent() {
        for (Attribute attribute : Attribute.values()) {
            // Cleared first so that only this one attribute is active.
            user.removeAttributes();
            user.addAttribute(attribute);
            boolean[] expected = new boolean[Attribute.values().length];
            // Only the event at this attribute's ordinal may be cancelled.
            expected[attribute.ordinal()] = true;
            assertArrayEquals(attribute.name(), expected, cancelled(player));
        }
    }

    @Test
    public void operatorsMayOnlyBreakPlaceDropAndPickUp() {
        Arrays.stream(Attribute.values()).forEach(user::addAttribute);
        player.setOp(true);
        // In Attribute order: hunger, damage, inventory and chat stay cancelled for an operator,
        // while break, place, drop and pickup go through.
        assertArrayEquals(new boolean[] {true, false, false, true, true, true, false, false}, cancelled(player));
    }

    @Test
    public void fullHealthAndHungerKeepsTheAttributes() {
        user.addAttribute(Attribute.NO_HUNGER);
        player.setHealth(3);
        player.setFoodLevel(4);
        user.setFullHealthAndHunger();
        // 20 is full for both health and food.
        assertEquals(20, player.getHealth(), 0);
        assertEquals(20, player.getFoodLevel());
        // Refilling health and food must not touch the attributes.
        assertEquals(Collections.singletonList(Attribute.NO_HUNGER), user.getAttributes());
    }

    @Test
    public void teleportsToPlayersAndCoordinates() {
        Player bob = join("Bob");
        bob.teleport(new Location(bob.getWorld(), 5, 6, 7));
        user.teleport(bob);
        // Teleporting to a player hands over Bob's own Location object.
        assertSame(bob.getLocation(), player.getLocation());
        user.teleport(1, 2, 3);
        Location location = player.getLocation();
        assertEquals(Arrays.asList(1.0, 2.0, 3.0), Arrays.asList(location.getX(), location.getY(), location.getZ()));
        // Yaw comes before pitch.
        user.teleport(1, 2, 3, 90, 45);
        assertEquals(90, player.getLocation().getYaw(), 0);
        assertEquals(45, player.getLocation().getPitch(), 0);
        assertSame(bob.getWorld(), player.getWorld());
    }

    @Test
    public void effectsAreAddedRemovedAndPlayed() {
        user.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 100, 1));
        user.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 100, 1));
        assertEquals(2, player.getActivePotionEffects().size());
        user.removePotionEffects();
        assertTrue(player.getActivePotionEffects().isEmpty());
        user.playEffect(Effect.SMOKE);
        assertEquals(Collections.singletonList(Effect.SMOKE), player.getPlayedEffects());
    }

    @Test
    public void inventoriesArePurgedAndOpened() {
        ItemStack seeds = new ItemStack(Material.MELON_SEEDS);
        player.getInventory().setItem(0, seeds);
        player.getInventory().setItem(4, seeds);
        // The same stack sits in two slots, and slot 9 lies outside the hotbar; purge must empty
        // every slot.
        player.getInventory().setItem(9, new ItemStack(Material.MELON_SEEDS));
        user.purgeInventory();
        player.getInventory().forEach(item -> assertNull(item));
        user.sendBlankInventory("Blank");
        Inventory blank = player.getOpenInventory();
        assertEquals("Blank", blank.getTitle());
        // A blank inventory is one row of nine empty slots with the given title.
        assertEquals(9, blank.getSize());
        blank.forEach(item -> assertNull(item));
        Inventory other = Bukkit.createInventory(null, 18, "Other");
        user.openInventory(other);
        assertSame(other, player.getOpenInventory());
    }

    @Test
    public void namesAndGameModeAreSet() {
        user.setCustomName("Custom");
        user.setDisplayName("Display");
        user.setTabMenuName("Tab");
        user.setGameMode(GameMode.CREATIVE);
        assertEquals("Custom", player.getCustomName());
        // Setting a custom name also makes it visible.
        assertTrue(player.isCustomNameVisible());
        assertEquals("Display", player.getDisplayName());
        assertEquals("Tab", player.getPlayerListName());
        assertEquals(GameMode.CREATIVE, player.getGameMode());
    }

}
