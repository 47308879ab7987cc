package org.bukkit;

/** Stand-in for a Minecraft server's Bukkit API: game modes. */
public enum GameMode {
    SURVIVAL, CREATIVE, ADVENTURE, SPECTATOR
}
