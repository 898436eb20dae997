// Bukkit API stand-in.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.event.Event;

public class EntityDamageEvent extends Event {
    private Entity entity;
    private DamageCause cause;

    public Entity getEntity() {
        return entity;
    }

    public DamageCause getCause() {
        return cause;
    }

    public enum DamageCause {
        /**
         * Only two of Bukkit's many causes.
         */
        ENTITY_EXPLOSION, FALL
    }
}
