package org.bukkit.entity;

import org.bukkit.attribute.Attribute;

/** Stand-in for a Minecraft server's Bukkit API: a slime or magma cube, whose size sets its starting health, attack and speed. */
public class Slime extends LivingEntity {
    private final int size;

    public Slime(EntityType type, int size) {
        super(type);
        this.size = size;
        getAttribute(Attribute.GENERIC_MAX_HEALTH).setBaseValue(size * size);
        getAttribute(Attribute.GENERIC_ATTACK_DAMAGE).setBaseValue(size);
        getAttribute(Attribute.GENERIC_MOVEMENT_SPEED).setBaseValue(0.2 + 0.1 * size);
        setHealth(size * size);
    }

    public int getSize() {
        return size;
    }
}
