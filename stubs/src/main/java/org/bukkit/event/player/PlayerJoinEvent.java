package org.bukkit.event.player;

import org.bukkit.entity.Player;

/** Stand-in for a Minecraft server's Bukkit API: fired when a player joins. */
public class PlayerJoinEvent extends PlayerEvent {
    public PlayerJoinEvent(Player player) {
        super(player);
    }
}
