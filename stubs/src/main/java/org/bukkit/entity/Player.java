package org.bukkit.entity;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.OfflinePlayer;
import org.bukkit.Sound;
import org.bukkit.attribute.Attribute;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

/** Stand-in for a Minecraft server's Bukkit API: a player. The same name always has the same UUID; messages and sounds are printed under the name. */
public class Player extends LivingEntity implements CommandSender, OfflinePlayer {
    private final String name;
    private final UUID uuid;
    private boolean online;
    private boolean playedBefore;
    private boolean op;
    private GameMode gameMode = GameMode.SURVIVAL;
    private boolean allowFlight;
    private boolean flying;
    private float flySpeed = 0.1f;

    public Player(String name) {
        super(EntityType.PLAYER, new PlayerInventory());
        this.name = name;
        this.uuid = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
        getAttribute(Attribute.GENERIC_ATTACK_DAMAGE).setBaseValue(1);
        getAttribute(Attribute.GENERIC_MOVEMENT_SPEED).setBaseValue(0.1);
    }

    public String getName() {
        return name;
    }

    @Override
    public UUID getUniqueId() {
        return uuid;
    }

    @Override
    public Player getPlayer() {
        return isOnline() ? this : null;
    }

    public void join(boolean before) {
        online = true;
        playedBefore = before;
    }

    public boolean isOnline() {
        return online;
    }

    public boolean hasPlayedBefore() {
        return playedBefore;
    }

    public void setOp(boolean op) {
        this.op = op;
    }

    @Override
    public boolean hasPermission(String permission) {
        return op;
    }

    @Override
    public void sendMessage(String message) {
        Bukkit.getServer().log(name + ": " + message);
    }

    public void playSound(Entity at, Sound sound, float volume, float pitch) {
        Bukkit.getServer().log(name + " hears " + sound + " at " + at);
    }

    public PlayerInventory getInventory() {
        return (PlayerInventory) getEquipment();
    }

    public GameMode getGameMode() {
        return gameMode;
    }

    /** Creative and spectator may fly; the other modes lose flight, as on a real server. */
    public void setGameMode(GameMode mode) {
        gameMode = mode;
        setAllowFlight(mode == GameMode.CREATIVE || mode == GameMode.SPECTATOR);
    }

    public boolean getAllowFlight() {
        return allowFlight;
    }

    public void setAllowFlight(boolean flight) {
        allowFlight = flight;
        flying &= flight;
    }

    public boolean isFlying() {
        return flying;
    }

    /**
     * Flying is set even when flight is not allowed, where Bukkit throws for that.
     */
    public void setFlying(boolean value) {
        flying = value;
    }

    public float getFlySpeed() {
        return flySpeed;
    }

    /**
     * Any speed is kept, unlike Bukkit, which throws for a value outside -1 to 1.
     */
    public void setFlySpeed(float speed) {
        flySpeed = speed;
    }

    @Override
    public String toString() {
        return name;
    }
}
