package org.bukkit;

/** Stand-in for a Minecraft server's Bukkit API: a place in a world, named after what stands there. */
public class Location {
    private final World world;
    private final String where;

    public Location(World world, String where) {
        this.world = world;
        this.where = where;
    }

    public World getWorld() {
        return world;
    }

    @Override
    public String toString() {
        return where;
    }
}
