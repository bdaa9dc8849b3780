// Stand-in for the Bukkit server API, which is not served here.
package org.bukkit.entity;

import java.util.AbstractMap.SimpleEntry;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.Effect;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.Plugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.scoreboard.Scoreboard;

/**
 * A player keeps what is set on it, and each plugin message it sends, so a run can read them back.
 */
public class Player extends Entity {

    private final String name;
    private final Inventory inventory = new Inventory(null, 36, "Inventory");
    private final Map<PotionEffectType, PotionEffect> potionEffects = new LinkedHashMap<>();
    private final List<Effect> playedEffects = new ArrayList<>();
    private final List<Map.Entry<String, byte[]>> pluginMessages = new ArrayList<>();
    private boolean op;
    private double health = 20;
    private int foodLevel = 20;
    private Location location = new Location(Bukkit.getServer().getWorld(), 0, 0, 0);
    private GameMode gameMode = GameMode.SURVIVAL;
    private String customName;
    private boolean customNameVisible;
    private String displayName;
    private String playerListName;
    private Scoreboard scoreboard;
    private Inventory openInventory;

    public Player(UUID uniqueId, String name) {
        super(uniqueId);
        this.name = name;
        this.displayName = name;
        this.playerListName = name;
    }

    public String getName() {
        return name;
    }

    public boolean isOp() {
        return op;
    }

    public void setOp(boolean op) {
        this.op = op;
    }

    public double getHealth() {
        return health;
    }

    /**
     * This stub stores any value, unlike Bukkit, which throws IllegalArgumentException when health
     * is below zero or above the maximum.
     */
    public void setHealth(double health) {
        this.health = health;
    }

    public int getFoodLevel() {
        return foodLevel;
    }

    public void setFoodLevel(int foodLevel) {
        this.foodLevel = foodLevel;
    }

    public void teleport(Player player) {
        teleport(player.getLocation());
    }

    /**
     * Bukkit's teleport returns whether it succeeded and fires a teleport event; this stub returns
     * nothing and only stores the given location.
     */
    public void teleport(Location location) {
        this.location = location;
    }

    public Location getLocation() {
        return location;
    }

    public World getWorld() {
        return location.getWorld();
    }

    /**
     * Refused on a channel that the plugin has not registered as outgoing.
     */
    public void sendPluginMessage(Plugin source, String channel, byte[] message) {
        if (!Bukkit.getMessenger().isOutgoingChannelRegistered(source, channel)) {
            throw new IllegalArgumentException("Channel not registered: " + channel);
        }
        pluginMessages.add(new SimpleEntry<>(channel, message));
    }

    public List<Map.Entry<String, byte[]>> getPluginMessages() {
        return pluginMessages;
    }

    public Scoreboard getScoreboard() {
        return scoreboard;
    }

    public void setScoreboard(Scoreboard scoreboard) {
        this.scoreboard = scoreboard;
    }

    /**
     * Bukkit returns an InventoryView here and from getOpenInventory; this stub only keeps the
     * given inventory.
     */
    public void openInventory(Inventory inventory) {
        this.openInventory = inventory;
    }

    public Inventory getOpenInventory() {
        return openInventory;
    }

    public Inventory getInventory() {
        return inventory;
    }

    public GameMode getGameMode() {
        return gameMode;
    }

    public void setGameMode(GameMode gameMode) {
        this.gameMode = gameMode;
    }

    public String getCustomName() {
        return customName;
    }

    public void setCustomName(String customName) {
        this.customName = customName;
    }

    public boolean isCustomNameVisible() {
        return customNameVisible;
    }

    public void setCustomNameVisible(boolean customNameVisible) {
        this.customNameVisible = customNameVisible;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getPlayerListName() {
        return playerListName;
    }

    public void setPlayerListName(String playerListName) {
        this.playerListName = playerListName;
    }

    /**
     * A copy, so a caller may remove effects while going through it.
     */
    public Collection<PotionEffect> getActivePotionEffects() {
        return new ArrayList<>(potionEffects.values());
    }

    public void addPotionEffect(PotionEffect effect) {
        potionEffects.put(effect.getType(), effect);
    }

    public void removePotionEffect(PotionEffectType type) {
        potionEffects.remove(type);
    }

    /**
     * The location and data are ignored and nothing is shown, unlike Bukkit; the effect is only
     * recorded for getPlayedEffects.
     */
    public <T> void playEffect(Location location, Effect effect, T data) {
        playedEffects.add(effect);
    }

    public List<Effect> getPlayedEffects() {
        return playedEffects;
    }

}
