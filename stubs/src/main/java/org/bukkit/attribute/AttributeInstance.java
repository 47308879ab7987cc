package org.bukkit.attribute;

/** Stand-in for a Minecraft server's Bukkit API: one attribute of a living entity. */
public class AttributeInstance {
    private double base;

    public AttributeInstance(double base) {
        this.base = base;
    }

    public void setBaseValue(double value) {
        base = value;
    }

    public double getValue() {
        return base;
    }
}
