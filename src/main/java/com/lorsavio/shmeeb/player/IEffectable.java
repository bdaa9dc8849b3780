/*
 * Potion and effect helpers that act on the Player returned by getPlayer.
 */
package com.lorsavio.shmeeb.player;

import org.bukkit.Effect;
import org.bukkit.potion.PotionEffect;

interface IEffectable extends ITarget {

    // Effects
    default void removePotionEffects() {
        // Removes each active effect by its type.
        getPlayer().getActivePotionEffects().stream().forEach(potion -> getPlayer().removePotionEffect(potion.getType()));

    }

    default void addPotionEffect(PotionEffect potionEffect) {
        getPlayer().addPotionEffect(potionEffect);
    }

    default void playEffect(Effect effect) {
        // Plays the effect at the player's own location, with no extra data.
        getPlayer().playEffect(getPlayer().getLocation(), effect, null);
    }

}
