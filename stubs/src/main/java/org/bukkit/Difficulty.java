package org.bukkit;

/** Stand-in for a Minecraft server's Bukkit API: world difficulties. */
public enum Difficulty {
    PEACEFUL, EASY, NORMAL, HARD
}
