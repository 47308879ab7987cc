package org.bukkit.command;

/** Stand-in for a Minecraft server's Bukkit API: runs a command; false asks the server to show the command's usage. */
public interface CommandExecutor {
    boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
