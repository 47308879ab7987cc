package org.bukkit.entity;

import java.util.Map;
import java.util.TreeMap;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.metadata.FixedMetadataValue;

/** Stand-in for a Minecraft server's Bukkit API: anything in the world. The console numbers the mobs it spawns. */
public class Entity {
    private final EntityType type;
    private final Map<String, FixedMetadataValue> metadata = new TreeMap<>();
    private int id;

    public Entity(EntityType type) {
        this.type = type;
    }

    public EntityType getType() {
        return type;
    }

    public World getWorld() {
        return Bukkit.getServer().getWorld("world");
    }

    public Location getLocation() {
        return new Location(getWorld(), toString());
    }

    /**
     * One value is kept per key, replacing any earlier one, where Bukkit keeps one value for each
     * plugin under a key.
     */
    public void setMetadata(String key, FixedMetadataValue value) {
        metadata.put(key, value);
    }

    public boolean hasMetadata(String key) {
        return metadata.containsKey(key);
    }

    public Map<String, FixedMetadataValue> getMetadata() {
        return metadata;
    }

    public void setEntityId(int id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return id == 0 ? type.name() : "#" + id + " " + type;
    }
}
