package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;

/** Stand-in for a Minecraft server's Bukkit API: runs tasks once the server's clock has moved on the ticks they asked for. */
public class BukkitScheduler {
    private final List<BukkitTask> tasks = new ArrayList<>();
    private long now;

    public BukkitTask runTaskLater(Plugin plugin, Consumer<BukkitTask> work, long delay) {
        BukkitTask task = new BukkitTask(plugin, work, now + Math.max(1, delay));
        tasks.add(task);
        return task;
    }

    public void cancelTasks(Plugin plugin) {
        tasks.removeIf(task -> task.owner == plugin);
    }

    /** One tick passes and the tasks due run; one that fails is reported and the others still run. */
    public void tick() {
        now++;
        for (BukkitTask task : List.copyOf(tasks)) {
            if (task.due <= now && tasks.remove(task)) {
                try {
                    task.work.accept(task);
                } catch (RuntimeException e) {
                    Bukkit.getServer().log("Task for " + task.owner.getName() + " generated an exception: " + e);
                }
            }
        }
    }
}
