package org.bukkit.inventory;

import java.util.EnumMap;
import java.util.Map;

import org.bukkit.Material;

/** Stand-in for a Minecraft server's Bukkit API: what a living entity holds and wears. A stack of 0 items is an empty slot. */
public class EntityEquipment {
    private final Map<EquipmentSlot, ItemStack> slots = new EnumMap<>(EquipmentSlot.class);

    public ItemStack getItem(EquipmentSlot slot) {
        ItemStack item = slots.get(slot);
        return item == null || item.getAmount() <= 0 ? null : item;
    }

    public void setItem(EquipmentSlot slot, ItemStack item) {
        slots.put(slot, item);
    }

    public ItemStack getItemInMainHand() {
        ItemStack item = getItem(EquipmentSlot.HAND);
        return item == null ? new ItemStack(Material.AIR) : item;
    }

    public void setItemInMainHand(ItemStack item) {
        setItem(EquipmentSlot.HAND, item);
    }
}
