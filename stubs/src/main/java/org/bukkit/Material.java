package org.bukkit;

/** Stand-in for a Minecraft server's Bukkit API: the item kinds the plugin uses, and AIR for an empty hand. */
public enum Material {
    AIR, BOW, CROSSBOW, ELYTRA, FEATHER, FERMENTED_SPIDER_EYE, GUNPOWDER, LINGERING_POTION, NETHERITE_SCRAP,
    SHULKER_SHELL, TRIDENT, WRITTEN_BOOK
}
