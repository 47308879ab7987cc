package org.bukkit.event.player;

import org.bukkit.entity.Player;

/** Stand-in for a Minecraft server's Bukkit API: fired when a player respawns. */
public class PlayerRespawnEvent extends PlayerEvent {
    public PlayerRespawnEvent(Player player) {
        super(player);
    }
}
