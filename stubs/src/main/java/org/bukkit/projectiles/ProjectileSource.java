package org.bukkit.projectiles;

/** Stand-in for a Minecraft server's Bukkit API: what can shoot a projectile (a living entity). */
public interface ProjectileSource {
}
