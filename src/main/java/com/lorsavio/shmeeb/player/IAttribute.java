/*
 * Per-player attribute helpers that pass the player's UUID to AttributeHandler, which holds the
 * attribute lists. setFullHealthAndHunger refills health and food to 20, the full amount, and
 * handles players who carry NO_HUNGER.
 */
package com.lorsavio.shmeeb.player;

import com.lorsavio.shmeeb.game.Attribute;
import com.lorsavio.shmeeb.player.management.AttributeHandler;

import java.util.List;

interface IAttribute extends ITarget {

    default void setFullHealthAndHunger() {
        // NO_HUNGER is taken off while health and food are set and added back afterwards, so a
        // player who had it still has it. A player without it just gets both values set.
        if (hasAttributes() && getAttributes().contains(Attribute.NO_HUNGER)) {
            removeAttribute(Attribute.NO_HUNGER);
            getPlayer().setHealth(20);
            getPlayer().setFoodLevel(20);
            addAttribute(Attribute.NO_HUNGER);
            return;
        }
        getPlayer().setHealth(20);
        getPlayer().setFoodLevel(20);
    }

    /**
     * A null list and an empty one both count as having no attributes.
     */
    default boolean hasAttributes() {
        List<Attribute> attributes = getAttributes();
        return attributes != null && !attributes.isEmpty();
    }

    /**
     * Clears all of the player's attributes at once, unlike removeAttribute, which drops a single
     * one.
     */
    default void removeAttributes() {
        AttributeHandler.removeAttribute(getPlayer().getUniqueId());
    }

    default List<Attribute> getAttributes() {
        return AttributeHandler.getAttributes(getPlayer().getUniqueId());
    }

    default void removeAttribute(Attribute attribute) {
        AttributeHandler.removeAttribute(getPlayer().getUniqueId(), attribute);
    }

    default void addAttribute(Attribute attribute) {
        AttributeHandler.addAttribute(getPlayer().getUniqueId(), attribute);
    }

}
