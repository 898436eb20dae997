// Bukkit API stand-in.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import org.bukkit.inventory.ItemStack;

public class Player extends Entity {
    public List<String> messages = new ArrayList<>();
    private Set<String> permissions = new HashSet<>();
    private ItemStack itemInHand = new ItemStack();

    /**
     * Only listed permissions count; Bukkit also applies op status and permission defaults.
     */
    public boolean hasPermission(String permission) {
        return permissions.contains(permission);
    }

    public void sendMessage(String message) {
        messages.add(message);
    }

    public ItemStack getItemInHand() {
        return itemInHand;
    }
}
