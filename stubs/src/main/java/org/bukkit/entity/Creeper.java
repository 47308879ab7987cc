package org.bukkit.entity;

/** Stand-in for a Minecraft server's Bukkit API: a creeper, charged or not. */
public class Creeper extends LivingEntity {
    private boolean powered;

    public Creeper() {
        super(EntityType.CREEPER);
    }

    public boolean isPowered() {
        return powered;
    }

    public void setPowered(boolean powered) {
        this.powered = powered;
    }
}
