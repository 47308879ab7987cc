package org.bukkit.entity;

import org.bukkit.projectiles.ProjectileSource;

/** Stand-in for a Minecraft server's Bukkit API: an arrow, fireball, skull, bullet or thrown potion, and who shot it. */
public class Projectile extends Entity {
    private final ProjectileSource shooter;

    public Projectile(EntityType type, ProjectileSource shooter) {
        super(type);
        this.shooter = shooter;
    }

    public ProjectileSource getShooter() {
        return shooter;
    }
}
