package com.lorsavio.shmeeb.game;

/**
 * Each attribute makes AttributeHandler cancel one kind of event for the player who has it.
 */
public enum Attribute {
    /**
     * UserTest pairs each constant by its ordinal with one event, so keep this order.
     */
    NO_HUNGER,
    NO_BREAK,
    NO_PLACE,
    NO_DAMAGE,
    NO_INVENTORY_ADJUST,
    NO_CHAT,
    NO_ITEM_DROP,
    NO_ITEM_PICKUP
}
