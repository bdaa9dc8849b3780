/*
 * Keeps a per-player list of restriction attributes and cancels the matching Bukkit events while
 * an attribute is set. Restrictions are added and removed through the static methods, and every
 * listener reads the same shared map. A player with no entry in the map is never restricted.
 * Operators get around NO_BREAK, NO_PLACE, NO_ITEM_DROP and NO_ITEM_PICKUP, but not the hunger,
 * damage, inventory or chat restrictions.
 */
package com.lorsavio.shmeeb.player.management;

import com.lorsavio.shmeeb.game.Attribute;

import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerPickupItemEvent;

public class AttributeHandler implements Listener {

    /**
     * Keyed by player id. Only the single-argument removeAttribute deletes a key, so a key can
     * remain with an empty list.
     */
    private static Map<UUID, List<Attribute>> cachedPlayers = new ConcurrentHashMap<>();

    public static void addAttribute(UUID uniqueId, Attribute attribute) {
        // The first attribute for a player creates the list, and later calls append only if the
        // attribute is absent. Adding NO_CHAT twice leaves the list as [NO_CHAT].
        if (!cachedPlayers.containsKey(uniqueId)) {
            // The chat listener reads each list from the asynchronous chat thread, so it is one
            // that can be read while it changes.
            List<Attribute> list = new CopyOnWriteArrayList<>();
            list.add(attribute);
            cachedPlayers.put(uniqueId, list);
        }
        else if (cachedPlayers.containsKey(uniqueId)
            && !cachedPlayers.get(uniqueId).contains(attribute)) {
            cachedPlayers.get(uniqueId).add(attribute);
        }
    }

    /**
     * Drops every attribute of the player at once. An unknown id does nothing.
     */
    public static void removeAttribute(UUID uniqueId) {
        if (cachedPlayers.containsKey(uniqueId)) {
            cachedPlayers.remove(uniqueId);
        }
    }

    /**
     * Removing the last attribute leaves an empty list under the key. The handlers then find the
     * key but no attribute, so nothing is cancelled.
     */
    public static void removeAttribute(UUID uniqueId, Attribute attribute) {
        if (cachedPlayers.containsKey(uniqueId)) {
            cachedPlayers.get(uniqueId).remove(attribute);
        }
    }

    /**
     * Returns null for a player who never had an attribute or was removed. Otherwise it returns
     * the stored list itself, so changes made through it affect the handlers.
     */
    public static List<Attribute> getAttributes(UUID uniqueId) { return cachedPlayers.get(uniqueId); }

    @EventHandler
    public void onBreak(BlockBreakEvent event) {
        if (cachedPlayers.containsKey(event.getPlayer().getUniqueId())) {
            // The operator check runs before the attribute check, so an operator breaks blocks
            // even with NO_BREAK set.
            if (event.getPlayer().isOp()) return;
            if (cachedPlayers.get(event.getPlayer().getUniqueId()).contains(Attribute.NO_BREAK)) event.setCancelled(true);
        }
    }

    @EventHandler
    public void onPlace(BlockPlaceEvent event) {
        if (cachedPlayers.containsKey(event.getPlayer().getUniqueId())) {
            if (event.getPlayer().isOp()) return;
            if (cachedPlayers.get(event.getPlayer().getUniqueId()).contains(Attribute.NO_PLACE)) event.setCancelled(true);
        }
    }

    @EventHandler
    public void onFoodLevelChange(FoodLevelChangeEvent event) {
        // There is no operator bypass here, nor for damage, inventory clicks or chat.
        if (cachedPlayers.containsKey(event.getEntity().getUniqueId()))
            if (cachedPlayers.get(event.getEntity().getUniqueId()).contains(Attribute.NO_HUNGER)) event.setCancelled(true);
    }

    @EventHandler
    public void onDamage(EntityDamageEvent event) {
        // This event fires for every entity, so only players are looked up.
        if (event.getEntity() instanceof Player) {
            if (cachedPlayers.containsKey(event.getEntity().getUniqueId()))
                if (cachedPlayers.get(event.getEntity().getUniqueId()).contains(Attribute.NO_DAMAGE)) event.setCancelled(true);
        }
    }

    @EventHandler
    public void onInventoryClick(InventoryClickEvent event) {
        // The clicker is a HumanEntity, and only players are checked.
        if (event.getWhoClicked() instanceof Player) {
            if (cachedPlayers.containsKey(event.getWhoClicked().getUniqueId()))
                if (cachedPlayers.get(event.getWhoClicked().getUniqueId()).contains(Attribute.NO_INVENTORY_ADJUST)) event.setCancelled(true);
        }
    }

    @EventHandler
    public void onChat(AsyncPlayerChatEvent event) {
        if (cachedPlayers.containsKey(event.getPlayer().getUniqueId()))
            if (cachedPlayers.get(event.getPlayer().getUniqueId()).contains(Attribute.NO_CHAT)) event.setCancelled(true);
    }

    @EventHandler
    public void onDrop(PlayerDropItemEvent event) {
        if (cachedPlayers.containsKey(event.getPlayer().getUniqueId()))
            if (cachedPlayers.get(event.getPlayer().getUniqueId()).contains(Attribute.NO_ITEM_DROP)) {
                // The operator check comes after the attribute match, which gives the same outcome
                // as the earlier check in onBreak.
                if (event.getPlayer().isOp()) return;
                event.setCancelled(true);
            }
    }

    @EventHandler
    public void onPickup(PlayerPickupItemEvent event) {
        if (cachedPlayers.containsKey(event.getPlayer().getUniqueId()))
            if (cachedPlayers.get(event.getPlayer().getUniqueId()).contains(Attribute.NO_ITEM_PICKUP)) {
                if (event.getPlayer().isOp()) return;
                event.setCancelled(true);
            }
    }
}
