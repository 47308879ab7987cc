package org.bukkit.event.server;

import org.bukkit.event.Event;

/** Stand-in for a Minecraft server's Bukkit API: fired after a plugin has been enabled. */
public class PluginEnableEvent extends Event {
}
