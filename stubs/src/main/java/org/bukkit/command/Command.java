package org.bukkit.command;

/** Stand-in for a Minecraft server's Bukkit API: a command and the usage shown when it is used wrongly. */
public class Command {
    private final String usage;

    protected Command(String usage) {
        this.usage = usage;
    }

    public String getUsage() {
        return usage;
    }
}
