// Bukkit API stand-in.
package org.bukkit;

public enum Material {
    AIR, STONE, TNT, FLINT_AND_STEEL, EXP_BOTTLE, POTION, LAVA_BUCKET, WATER_BUCKET
}
