package org.bukkit.command;

/** Stand-in for a Minecraft server's Bukkit API: who types a command: a player or the console. */
public interface CommandSender {
    void sendMessage(String message);

    boolean hasPermission(String permission);
}
