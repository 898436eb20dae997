// Bukkit API stand-in.
package org.bukkit.entity;

import org.bukkit.inventory.ItemStack;

public class ThrownPotion extends Entity {
    /**
     * Null unless set, unlike Bukkit's.
     */
    private ItemStack item;

    public ItemStack getItem() {
        return item;
    }
}
