package org.bukkit;

import java.util.UUID;

import org.bukkit.entity.Player;

/** Stand-in for a Minecraft server's Bukkit API: a player who has joined, online or not. */
public interface OfflinePlayer {
    UUID getUniqueId();

    Player getPlayer();
}
