package org.bukkit.inventory.meta;

/** Stand-in for a Minecraft server's Bukkit API: an item's name and the data particular to its kind. */
public class ItemMeta implements Cloneable {
    private String displayName;

    public void setDisplayName(String name) {
        displayName = name;
    }

    @Override
    public ItemMeta clone() {
        try {
            return (ItemMeta) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public String toString() {
        return displayName == null ? "" : " named \"" + displayName + "\"";
    }
}
