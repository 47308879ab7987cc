package org.bukkit.entity;

import java.util.Collection;
import java.util.EnumMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.attribute.Attribute;
import org.bukkit.attribute.AttributeInstance;
import org.bukkit.inventory.EntityEquipment;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.projectiles.ProjectileSource;

/** Stand-in for a Minecraft server's Bukkit API: a mob or player, with health, attributes, potion effects and equipment. */
public class LivingEntity extends Entity implements ProjectileSource {
    private final Map<Attribute, AttributeInstance> attributes = new EnumMap<>(Attribute.class);
    private final Map<PotionEffectType, PotionEffect> effects = new EnumMap<>(PotionEffectType.class);
    private final EntityEquipment equipment;
    private double health;
    private double absorption;
    private Player killer;

    public LivingEntity(EntityType type) {
        this(type, new EntityEquipment());
    }

    protected LivingEntity(EntityType type, EntityEquipment equipment) {
        super(type);
        this.equipment = equipment;
        for (Attribute attribute : Attribute.values()) {
            attributes.put(attribute, new AttributeInstance(attribute.start));
        }
        health = attribute(Attribute.GENERIC_MAX_HEALTH);
    }

    public AttributeInstance getAttribute(Attribute attribute) {
        return attributes.get(attribute);
    }

    double attribute(Attribute attribute) {
        return attributes.get(attribute).getValue();
    }

    public double getHealth() {
        return health;
    }

    /** As on a real server, health must lie between 0 and the maximum health. */
    public void setHealth(double health) {
        if (health < 0 || health > attribute(Attribute.GENERIC_MAX_HEALTH)) {
            throw new IllegalArgumentException("Health must be between 0 and " + attribute(Attribute.GENERIC_MAX_HEALTH));
        }
        this.health = health;
    }

    public double getAbsorptionAmount() {
        return absorption;
    }

    public void setAbsorptionAmount(double amount) {
        absorption = amount;
    }

    public EntityEquipment getEquipment() {
        return equipment;
    }

    /** Instant healing heals at once; any other effect is kept unless the one already there is stronger or longer. */
    public boolean addPotionEffect(PotionEffect effect) {
        if (effect.getType() == PotionEffectType.HEAL) {
            health = Math.min(attribute(Attribute.GENERIC_MAX_HEALTH), health + (4 << effect.getAmplifier()));
            return true;
        }
        PotionEffect old = effects.get(effect.getType());
        if (old != null && (old.getAmplifier() > effect.getAmplifier()
                || old.getAmplifier() == effect.getAmplifier() && old.getDuration() > effect.getDuration())) {
            return false;
        }
        effects.put(effect.getType(), effect);
        return true;
    }

    public boolean hasPotionEffect(PotionEffectType type) {
        return effects.containsKey(type);
    }

    public PotionEffect getPotionEffect(PotionEffectType type) {
        return effects.get(type);
    }

    public void removePotionEffect(PotionEffectType type) {
        effects.remove(type);
    }

    public Collection<PotionEffect> getActivePotionEffects() {
        // This is a live view of the effects, so removing one while looping over it fails, where
        // Bukkit returns a separate collection.
        return effects.values();
    }

    /** One tick passes: every effect has a tick less, and those at 0 end. */
    public void tick() {
        effects.replaceAll((type, effect) -> new PotionEffect(type, effect.getDuration() - 1, effect.getAmplifier()));
        effects.values().removeIf(effect -> effect.getDuration() <= 0);
    }

    /** Absorption takes the damage first, then health, which stops at 0. */
    public void damage(double amount) {
        // At 0 health nothing dies and no event is fired, whereas Bukkit's damage can kill the
        // entity.
        double absorbed = Math.min(absorption, amount);
        absorption -= absorbed;
        health = Math.max(0, health - (amount - absorbed));
        Bukkit.getServer().log(this + " takes " + amount + " damage (health " + health + "/"
                + attribute(Attribute.GENERIC_MAX_HEALTH) + ", absorption " + absorption + ")");
    }

    public Player getKiller() {
        return killer;
    }

    public void setKiller(Player killer) {
        this.killer = killer;
    }
}
