package org.bukkit.attribute;

/** Stand-in for a Minecraft server's Bukkit API: the attributes the plugin sets, with the plain value a new mob starts with. */
public enum Attribute {
    GENERIC_MAX_HEALTH(20), GENERIC_ATTACK_DAMAGE(2), GENERIC_KNOCKBACK_RESISTANCE(0), GENERIC_MOVEMENT_SPEED(0.25);

    public final double start;

    Attribute(double start) {
        this.start = start;
    }
}
