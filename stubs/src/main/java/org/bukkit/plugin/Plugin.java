package org.bukkit.plugin;

/** Stand-in for a Minecraft server's Bukkit API: a loaded plugin. */
public interface Plugin {
    String getName();
}
