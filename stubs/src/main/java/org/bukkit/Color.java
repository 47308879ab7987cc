package org.bukkit;

/** Stand-in for a Minecraft server's Bukkit API: an RGB colour. */
public final class Color {
    public static final Color TEAL = new Color(0x008080);

    private final int rgb;

    private Color(int rgb) {
        this.rgb = rgb;
    }

    @Override
    public String toString() {
        return String.format("#%06X", rgb);
    }
}
