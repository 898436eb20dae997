// Bukkit API stand-in.
package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.event.player.PlayerEvent;

/**
 * Bukkit's extends BlockEvent, not PlayerEvent.
 */
public class BlockPlaceEvent extends PlayerEvent {
    private Block block;

    public Block getBlock() {
        return block;
    }
}
