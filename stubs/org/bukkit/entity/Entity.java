// Stand-in for the Bukkit server API, which is not served here.
package org.bukkit.entity;

import java.util.UUID;

/**
 * Only an id, unlike Bukkit's Entity.
 */
public class Entity {

    private final UUID uniqueId;

    public Entity(UUID uniqueId) {
        this.uniqueId = uniqueId;
    }

    public UUID getUniqueId() {
        return uniqueId;
    }

}
