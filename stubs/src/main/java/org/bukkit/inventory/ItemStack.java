// Bukkit API stand-in.
package org.bukkit.inventory;

import org.bukkit.Material;

public class ItemStack {
    private Material type = Material.AIR;
    /**
     * Bukkit's also holds amount and item meta.
     */
    private short durability;

    public Material getType() {
        return type;
    }

    public short getDurability() {
        return durability;
    }
}
