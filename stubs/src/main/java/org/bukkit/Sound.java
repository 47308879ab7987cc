package org.bukkit;

/** Stand-in for a Minecraft server's Bukkit API: the sounds the plugin plays. */
public enum Sound {
    ENTITY_PLAYER_LEVELUP
}
