package org.bukkit.scheduler;

import java.util.function.Consumer;

import org.bukkit.plugin.Plugin;

/** Stand-in for a Minecraft server's Bukkit API: a task waiting for its tick. */
public class BukkitTask {
    final Plugin owner;
    final Consumer<BukkitTask> work;
    final long due;

    BukkitTask(Plugin owner, Consumer<BukkitTask> work, long due) {
        this.owner = owner;
        this.work = work;
        this.due = due;
    }
}
