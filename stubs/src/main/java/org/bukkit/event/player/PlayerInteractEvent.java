// Bukkit API stand-in.
package org.bukkit.event.player;

import org.bukkit.Material;
import org.bukkit.event.block.Action;
import org.bukkit.inventory.ItemStack;

public class PlayerInteractEvent extends PlayerEvent {
    private Action action;

    public Action getAction() {
        return action;
    }

    public ItemStack getItem() {
        // Read from the hand; Bukkit's event stores its own item.
        ItemStack item = getPlayer().getItemInHand();
        return item.getType() == Material.AIR ? null : item;
    }
}
