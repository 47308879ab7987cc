package org.bukkit.entity;

import org.bukkit.projectiles.ProjectileSource;

/** Stand-in for a Minecraft server's Bukkit API: a lingering cloud, such as a dragon's breath, and what made it. */
public class AreaEffectCloud extends Entity {
    private final ProjectileSource source;

    public AreaEffectCloud(ProjectileSource source) {
        super(EntityType.AREA_EFFECT_CLOUD);
        this.source = source;
    }

    public ProjectileSource getSource() {
        return source;
    }
}
