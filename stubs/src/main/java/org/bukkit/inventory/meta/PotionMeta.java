package org.bukkit.inventory.meta;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Color;
import org.bukkit.potion.PotionEffect;

/** Stand-in for a Minecraft server's Bukkit API: a potion's own effects and colour. */
public class PotionMeta extends ItemMeta {
    private List<PotionEffect> effects = new ArrayList<>();
    private Color color;

    /** An effect of a type already there is replaced only when overwrite is true. */
    public boolean addCustomEffect(PotionEffect effect, boolean overwrite) {
        boolean there = effects.stream().anyMatch(e -> e.getType() == effect.getType());
        if (there && !overwrite) {
            return false;
        }
        effects.removeIf(e -> e.getType() == effect.getType());
        return effects.add(effect);
    }

    public void setColor(Color color) {
        this.color = color;
    }

    @Override
    public PotionMeta clone() {
        PotionMeta copy = (PotionMeta) super.clone();
        copy.effects = new ArrayList<>(effects);
        return copy;
    }

    @Override
    public String toString() {
        return super.toString() + " effects " + effects + " colour " + color;
    }
}
