package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.event.Event;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/** Stand-in for a Minecraft server's Bukkit API: fired when an entity is about to take damage. */
public class EntityDamageEvent extends Event {
    public enum DamageCause {
        ENTITY_ATTACK, MAGIC, POISON, PROJECTILE, SONIC_BOOM, WITHER
    }

    private final Entity entity;
    private final DamageCause cause;
    private double damage;

    public EntityDamageEvent(Entity entity, DamageCause cause, double damage) {
        this.entity = entity;
        this.cause = cause;
        this.damage = damage;
    }

    public Entity getEntity() {
        return entity;
    }

    public DamageCause getCause() {
        return cause;
    }

    public double getDamage() {
        return damage;
    }

    public void setDamage(double damage) {
        this.damage = damage;
    }

    /** The damage less what Resistance takes off: a fifth a level. */
    public double getFinalDamage() {
        PotionEffect resistance = entity instanceof LivingEntity
                ? ((LivingEntity) entity).getPotionEffect(PotionEffectType.DAMAGE_RESISTANCE) : null;
        return resistance == null ? damage : Math.max(0, damage * (1 - 0.2 * (resistance.getAmplifier() + 1)));
    }
}
