package org.bukkit.event.block;

/** Stand-in for a Minecraft server's Bukkit API: the clicks a PlayerInteractEvent can carry. */
public enum Action {
    RIGHT_CLICK_AIR, RIGHT_CLICK_BLOCK
}
