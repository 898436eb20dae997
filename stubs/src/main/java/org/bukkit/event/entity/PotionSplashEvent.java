// Bukkit API stand-in.
package org.bukkit.event.entity;

import org.bukkit.entity.ThrownPotion;
import org.bukkit.event.Event;

public class PotionSplashEvent extends Event {
    /**
     * Bukkit's also lists affected entities.
     */
    private ThrownPotion potion;

    public ThrownPotion getPotion() {
        return potion;
    }
}
