package org.bukkit.projectiles;

/** Stand-in for a Minecraft server's Bukkit API: what can shoot a projectile (a living entity or a dispenser). */
public interface ProjectileSource {
}
