// Bukkit API stand-in.
package org.bukkit.event.player;

import org.bukkit.Material;

public class PlayerBucketEmptyEvent extends PlayerEvent {
    /**
     * Bukkit's also gives the clicked block.
     */
    private Material bucket;

    public Material getBucket() {
        return bucket;
    }
}
