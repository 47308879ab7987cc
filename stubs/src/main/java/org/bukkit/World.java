package org.bukkit;

import org.bukkit.inventory.ItemStack;

/** Stand-in for a Minecraft server's Bukkit API: the one world; drops and explosions are printed. */
public class World {
    private final String name;
    private Difficulty difficulty = Difficulty.NORMAL;

    public World(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public Difficulty getDifficulty() {
        return difficulty;
    }

    public void setDifficulty(Difficulty difficulty) {
        this.difficulty = difficulty;
    }

    /**
     * This only prints and always returns true, unlike Bukkit, where a cancelled explosion gives
     * false.
     */
    public boolean createExplosion(Location location, float power, boolean setFire) {
        Bukkit.getServer().log("explosion of power " + power + " at " + location);
        return true;
    }

    public void dropItem(Location location, ItemStack item) {
        Bukkit.getServer().log(location + " drops " + item);
    }
}
