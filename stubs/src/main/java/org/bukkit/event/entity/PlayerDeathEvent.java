package org.bukkit.event.entity;

import org.bukkit.entity.Player;

/** Stand-in for a Minecraft server's Bukkit API: fired when a player dies. */
public class PlayerDeathEvent extends EntityDeathEvent {
    public PlayerDeathEvent(Player player) {
        super(player);
    }

    @Override
    public Player getEntity() {
        return (Player) super.getEntity();
    }
}
