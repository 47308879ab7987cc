package org.bukkit.inventory;

/** Stand-in for a Minecraft server's Bukkit API: the equipment slots the plugin reads. */
public enum EquipmentSlot {
    HAND, OFF_HAND, CHEST
}
