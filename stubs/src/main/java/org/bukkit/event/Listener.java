package org.bukkit.event;

/** Stand-in for a Minecraft server's Bukkit API: marks a class whose @EventHandler methods receive events. */
public interface Listener {
}
