// Bukkit API stand-in.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.event.Event;

public class EntityExplodeEvent extends Event {
    /**
     * Bukkit's also carries location, block list and yield.
     */
    private Entity entity;

    public Entity getEntity() {
        return entity;
    }
}
