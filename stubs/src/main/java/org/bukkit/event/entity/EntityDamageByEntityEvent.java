package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

/** Stand-in for a Minecraft server's Bukkit API: fired when an entity is about to take damage from another. */
public class EntityDamageByEntityEvent extends EntityDamageEvent {
    private final Entity damager;

    public EntityDamageByEntityEvent(Entity damager, Entity entity, DamageCause cause, double damage) {
        super(entity, cause, damage);
        this.damager = damager;
    }

    public Entity getDamager() {
        return damager;
    }
}
