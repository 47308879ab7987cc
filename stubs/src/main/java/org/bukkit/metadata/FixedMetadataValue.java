package org.bukkit.metadata;

import java.util.Objects;

import org.bukkit.plugin.Plugin;

/** Stand-in for a Minecraft server's Bukkit API: a value that a plugin attaches to an entity. */
public class FixedMetadataValue {
    private final Plugin owner;
    private final Object value;

    /** As on a real server, the value must name the plugin that owns it. */
    public FixedMetadataValue(Plugin owner, Object value) {
        this.owner = Objects.requireNonNull(owner, "Plugin cannot be null");
        this.value = value;
    }

    @Override
    public String toString() {
        return value + " from " + owner.getName();
    }
}
