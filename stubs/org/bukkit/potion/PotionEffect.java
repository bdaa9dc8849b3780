// Stand-in for the Bukkit server API, which is not served here.
package org.bukkit.potion;

/**
 * Only the type is kept: nothing here reads the duration or the amplifier.
 */
public class PotionEffect {

    private final PotionEffectType type;

    public PotionEffect(PotionEffectType type, int duration, int amplifier) {
        this.type = type;
    }

    public PotionEffectType getType() {
        return type;
    }

}
