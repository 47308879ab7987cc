package org.bukkit.potion;

/** Stand-in for a Minecraft server's Bukkit API: the potion effect kinds the plugin uses. */
public enum PotionEffectType {
    CONDUIT_POWER, DAMAGE_RESISTANCE, DOLPHINS_GRACE, FAST_DIGGING, FIRE_RESISTANCE, HARM, HEAL, HEALTH_BOOST,
    INCREASE_DAMAGE, JUMP, LEVITATION, NIGHT_VISION, POISON, REGENERATION, SATURATION, SLOW_FALLING, SPEED, WITHER
}
