package org.bukkit.enchantments;

/** Stand-in for a Minecraft server's Bukkit API: the enchantments the plugin reads and adds. */
public enum Enchantment {
    ARROW_DAMAGE, ARROW_KNOCKBACK, DAMAGE_ALL, DURABILITY, PIERCING, QUICK_CHARGE
}
