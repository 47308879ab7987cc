package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Stand-in for a Minecraft server's Bukkit API: a player's equipment and the rest of the inventory. */
public class PlayerInventory extends EntityEquipment {
    private final List<ItemStack> contents = new ArrayList<>();

    public void addItem(ItemStack... items) {
        Collections.addAll(contents, items);
    }

    public List<ItemStack> getContents() {
        return contents;
    }
}
