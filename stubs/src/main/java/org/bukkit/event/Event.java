package org.bukkit.event;

/** Stand-in for a Minecraft server's Bukkit API: the base of every event the server fires. */
public abstract class Event {
}
