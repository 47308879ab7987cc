/*
 * Restores per-player kill tallies from playerdata.yml and per-mob tuning values from config.yml
 * into hashmaps setters when the plugin is enabled, then writes the tallies back to playerdata.yml
 * when it is disabled. onEnable registers the event listeners, makes sure config.yml exists, opens
 * playerdata.yml into newConfigz, calls loadFromFile and then binds the four commands. saveToFile
 * writes only the playerdata values (kill maps, levitation flags and deathReset); values read from
 * config.yml are only ever read here. The two methods use one fixed set of section keys, such as
 * "undead" or "ironGolem", so a value saved under a key is found again on the next load.
 */
package fendario;

import java.io.File;
import java.util.Map;
import java.util.UUID;

import fendario.mobs.edits;
import fendario.mobs.hashmaps;
import fendario.mobs.scores;
import fendario.mobs.stats;
import fendario.players.bookCommand;
import fendario.players.deathResetCommand;
import fendario.players.playerjoin;
import fendario.players.resetScoresCommand;
import fendario.players.showCommand;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Plugin entry point. The server calls onEnable and onDisable; the load and save helpers are
 * public but are only called from those two callbacks in this class.
 */
public class Main extends JavaPlugin {

    /**
     * Static handle set at the start of onEnable and cleared in onDisable, so getInstance returns
     * null before enable and after disable.
     */
    private static Main instance;

    /**
     * Location of playerdata.yml inside the plugin data folder, assigned in onEnable and used
     * again by saveToFile as the save target.
     */
    File newConfig;
    /**
     * In-memory YAML tree of playerdata.yml. It is loaded once in onEnable and never cleared, so
     * any key read at startup stays in this tree until it is overwritten.
     */
    FileConfiguration newConfigz;

    /**
     * Copies saved player data and config tuning into hashmaps setters. Every block follows one
     * rule: a setter runs only when its key is present, so a missing key leaves that hashmaps
     * value as it was rather than forcing zero or false. Must run after newConfigz is assigned and
     * after saveDefaultConfig, because both files are read here.
     */
    public void loadFromFile() {
        // A new hashmaps object is built here rather than using the one onEnable passes to the
        // listeners and commands. The values set on it reach those parts only through whatever
        // storage hashmaps shares between its instances.
        hashmaps data = new hashmaps();

        // Each kill section maps player UUID strings to counts. Without the contains check,
        // getConfigurationSection would return null on a fresh file and the forEach call would
        // throw.
        if(newConfigz.contains("undead")) {
            // getKeys(false) returns only the direct children of the section, which here are the
            // player UUID keys written by saveToFile.
            newConfigz.getConfigurationSection("undead").getKeys(false).forEach(key -> {
                // UUID.fromString throws IllegalArgumentException on a key that is not in UUID
                // form. That exception ends the whole load, so every section after the bad entry
                // is skipped.
                UUID Pkey = UUID.fromString(key);
                // getInt returns 0 when the stored value is not a number, so a corrupted entry
                // restores as zero kills instead of failing.
                int amount = newConfigz.getConfigurationSection("undead").getInt(key);
                // For example, an "undead.<uuid>: 12" entry written by saveToFile comes back here
                // as setUndeadKill(uuid, 12).
                data.setUndeadKill(Pkey, amount);
            });
        }
        if(newConfigz.contains("spider")) {
            newConfigz.getConfigurationSection("spider").getKeys(false).forEach(key -> {
                UUID Pkey = UUID.fromString(key);
                int amount = newConfigz.getConfigurationSection("spider").getInt(key);
                data.setSpiderKill(Pkey, amount);
            });
        }
        // Creeper counts use the same pattern. Each section name here must match the path prefix
        // saveToFile writes for the same map, or saved counts would not be found on the next load.
        if(newConfigz.contains("creeper")) {
            newConfigz.getConfigurationSection("creeper").getKeys(false).forEach(key -> {
                UUID Pkey = UUID.fromString(key);
                int amount = newConfigz.getConfigurationSection("creeper").getInt(key);
                data.setCreeperKill(Pkey, amount);
            });
        }
        if(newConfigz.contains("enderman")) {
            newConfigz.getConfigurationSection("enderman").getKeys(false).forEach(key -> {
                UUID Pkey = UUID.fromString(key);
                int amount = newConfigz.getConfigurationSection("enderman").getInt(key);
                data.setEndermanKill(Pkey, amount);
            });
        }
        // The camel-case key "ironGolem" must match the "ironGolem." prefix in saveToFile exactly,
        // because YAML keys are case-sensitive.
        if(newConfigz.contains("ironGolem")) {
            newConfigz.getConfigurationSection("ironGolem").getKeys(false).forEach(key -> {
                UUID Pkey = UUID.fromString(key);
                int amount = newConfigz.getConfigurationSection("ironGolem").getInt(key);
                data.setIronGolemKill(Pkey, amount);
            });
        }
        if(newConfigz.contains("axolotl")) {
            newConfigz.getConfigurationSection("axolotl").getKeys(false).forEach(key -> {
                UUID Pkey = UUID.fromString(key);
                int amount = newConfigz.getConfigurationSection("axolotl").getInt(key);
                data.setAxolotlKill(Pkey, amount);
            });
        }
        if(newConfigz.contains("bunny")) {
            newConfigz.getConfigurationSection("bunny").getKeys(false).forEach(key -> {
                UUID Pkey = UUID.fromString(key);
                int amount = newConfigz.getConfigurationSection("bunny").getInt(key);
                data.setBunnyKill(Pkey, amount);
            });
        }
        if(newConfigz.contains("dolphin")) {
            newConfigz.getConfigurationSection("dolphin").getKeys(false).forEach(key -> {
                UUID Pkey = UUID.fromString(key);
                int amount = newConfigz.getConfigurationSection("dolphin").getInt(key);
                data.setDolphinKill(Pkey, amount);
            });
        }
        if(newConfigz.contains("guardian")) {
            newConfigz.getConfigurationSection("guardian").getKeys(false).forEach(key -> {
                UUID Pkey = UUID.fromString(key);
                int amount = newConfigz.getConfigurationSection("guardian").getInt(key);
                data.setGuardianKill(Pkey, amount);
            });
        }
        // "elderGuardian" is its own section, separate from "guardian" above, and it feeds a
        // separate setter.
        if(newConfigz.contains("elderGuardian")) {
            newConfigz.getConfigurationSection("elderGuardian").getKeys(false).forEach(key -> {
                UUID Pkey = UUID.fromString(key);
                int amount = newConfigz.getConfigurationSection("elderGuardian").getInt(key);
                data.setElderGuardianKill(Pkey, amount);
            });
        }
        if(newConfigz.contains("bat")) {
            newConfigz.getConfigurationSection("bat").getKeys(false).forEach(key -> {
                UUID Pkey = UUID.fromString(key);
                int amount = newConfigz.getConfigurationSection("bat").getInt(key);
                data.setBatKill(Pkey, amount);
            });
        }
        if(newConfigz.contains("chicken")) {
            newConfigz.getConfigurationSection("chicken").getKeys(false).forEach(key -> {
                UUID Pkey = UUID.fromString(key);
                int amount = newConfigz.getConfigurationSection("chicken").getInt(key);
                data.setChickenKill(Pkey, amount);
            });
        }
        if(newConfigz.contains("dragon")) {
            newConfigz.getConfigurationSection("dragon").getKeys(false).forEach(key -> {
                UUID Pkey = UUID.fromString(key);
                int amount = newConfigz.getConfigurationSection("dragon").getInt(key);
                data.setDragonKill(Pkey, amount);
            });
        }
        if(newConfigz.contains("wither")) {
            newConfigz.getConfigurationSection("wither").getKeys(false).forEach(key -> {
                UUID Pkey = UUID.fromString(key);
                int amount = newConfigz.getConfigurationSection("wither").getInt(key);
                data.setWitherKill(Pkey, amount);
            });
        }
        // fireRes is stored as an integer per player like the kill sections, and it is written
        // back from getFireRes in saveToFile.
        if(newConfigz.contains("fireRes")) {
            newConfigz.getConfigurationSection("fireRes").getKeys(false).forEach(key -> {
                UUID Pkey = UUID.fromString(key);
                int amount = newConfigz.getConfigurationSection("fireRes").getInt(key);
                data.setFireResKill(Pkey, amount);
            });
        }
        if(newConfigz.contains("warden")) {
            newConfigz.getConfigurationSection("warden").getKeys(false).forEach(key -> {
                UUID Pkey = UUID.fromString(key);
                int amount = newConfigz.getConfigurationSection("warden").getInt(key);
                data.setWardenKill(Pkey, amount);
            });
        }
        if(newConfigz.contains("silver")) {
            newConfigz.getConfigurationSection("silver").getKeys(false).forEach(key -> {
                UUID Pkey = UUID.fromString(key);
                int amount = newConfigz.getConfigurationSection("silver").getInt(key);
                data.setSilverKill(Pkey, amount);
            });
        }
        if(newConfigz.contains("shulker")) {
            newConfigz.getConfigurationSection("shulker").getKeys(false).forEach(key -> {
                UUID Pkey = UUID.fromString(key);
                int amount = newConfigz.getConfigurationSection("shulker").getInt(key);
                data.setShulkerKill(Pkey, amount);
            });
        }
        // Unlike the sections above, levitation stores one boolean per player. getBoolean returns
        // false for an entry that is not a boolean.
        if(newConfigz.contains("levitation")) {
            newConfigz.getConfigurationSection("levitation").getKeys(false).forEach(key -> {
                UUID Pkey = UUID.fromString(key);
                boolean levitation = newConfigz.getConfigurationSection("levitation").getBoolean(key);
                data.setLPKill(Pkey, levitation);
            });
        }
        // deathReset is a single top-level flag in playerdata.yml, not in config.yml. It is read
        // back here because saveToFile always writes it.
        if(newConfigz.contains("deathReset")) {
            boolean deathReset = newConfigz.getBoolean("deathReset");
            data.setDeathReset(deathReset);
        }
        // From here on, values come from config.yml through getConfig(), not from playerdata.yml.
        // None of them are written back by saveToFile.
        if(getConfig().contains("deathResetVal")) {
            int value = getConfig().getInt("deathResetVal");
            data.setDeathResetVal(value);
        }
        // A plain boolean toggle. It is applied only when the key exists, so removing it from
        // config.yml keeps the hashmaps value as it was.
        if(getConfig().contains("countSpawnerMob")) {
            boolean value = getConfig().getBoolean("countSpawnerMob");
            data.setCountSpawnerMob(value);
        }
        // Read the same way as countSpawnerMob; getBoolean gives false for a value that is not a
        // boolean.
        if(getConfig().contains("disablePowers")) {
            boolean value = getConfig().getBoolean("disablePowers");
            data.setDisablePowers(value);
        }
        // Each mob block needs its section (here "Zombie.") to exist in config.yml.
        // getConfigurationSection returns null for a missing path, so the contains call would
        // throw and every later mob would keep its previous values.
        if(getConfig().getConfigurationSection("Zombie.").contains("HP")) {
            // getDouble accepts any number, so an integer such as 20 in the YAML is read as 20.0.
            double value = getConfig().getConfigurationSection("Zombie.").getDouble("HP");
            data.setZombieHP(value);
        }
        if(getConfig().getConfigurationSection("Zombie.").contains("DMG")) {
            double value = getConfig().getConfigurationSection("Zombie.").getDouble("DMG");
            data.setZombieATK(value);
        }
        if(getConfig().getConfigurationSection("Zombie.").contains("SPEED")) {
            double value = getConfig().getConfigurationSection("Zombie.").getDouble("SPEED");
            data.setZombieMS(value);
        }
        // SHARP is read as an int from the Zombie section and passed to setDrownSharp.
        if(getConfig().getConfigurationSection("Zombie.").contains("SHARP")) {
            int value = getConfig().getConfigurationSection("Zombie.").getInt("SHARP");
            data.setDrownSharp(value);
        }
        
        if(getConfig().getConfigurationSection("Skeleton.").contains("HP")) {
            double value = getConfig().getConfigurationSection("Skeleton.").getDouble("HP");
            data.setSkeleHP(value);
        }
        if(getConfig().getConfigurationSection("Skeleton.").contains("DMG")) {
            double value = getConfig().getConfigurationSection("Skeleton.").getDouble("DMG");
            data.setSkeleATK(value);
        }
        if(getConfig().getConfigurationSection("Skeleton.").contains("SPEED")) {
            double value = getConfig().getConfigurationSection("Skeleton.").getDouble("SPEED");
            data.setSkeleMS(value);
        }
        // POWER and PUNCH are read with getInt, unlike the HP, DMG and SPEED values of the same
        // section, which are doubles.
        if(getConfig().getConfigurationSection("Skeleton.").contains("POWER")) {
            int value = getConfig().getConfigurationSection("Skeleton.").getInt("POWER");
            data.setSkelePower(value);
        }
        if(getConfig().getConfigurationSection("Skeleton.").contains("PUNCH")) {
            int value = getConfig().getConfigurationSection("Skeleton.").getInt("PUNCH");
            data.setSkelePunch(value);
        }
        
        if(getConfig().getConfigurationSection("Creeper.").contains("HP")) {
            double value = getConfig().getConfigurationSection("Creeper.").getDouble("HP");
            data.setCreeperHP(value);
        }
        if(getConfig().getConfigurationSection("Creeper.").contains("SPEED")) {
            double value = getConfig().getConfigurationSection("Creeper.").getDouble("SPEED");
            data.setCreeperMS(value);
        }
        // Creeper has KNOCK in place of DMG and is read as a double like the others.
        if(getConfig().getConfigurationSection("Creeper.").contains("KNOCK")) {
            double value = getConfig().getConfigurationSection("Creeper.").getDouble("KNOCK");
            data.setCreeperKnock(value);
        }
        
        if(getConfig().getConfigurationSection("Spider.").contains("HP")) {
            double value = getConfig().getConfigurationSection("Spider.").getDouble("HP");
            data.setSpiderHP(value);
        }
        // caveHP is a second HP key in the Spider section and feeds setcSpiderHP, separate from
        // the HP key above.
        if(getConfig().getConfigurationSection("Spider.").contains("caveHP")) {
            double value = getConfig().getConfigurationSection("Spider.").getDouble("caveHP");
            data.setcSpiderHP(value);
        }
        if(getConfig().getConfigurationSection("Spider.").contains("DMG")) {
            double value = getConfig().getConfigurationSection("Spider.").getDouble("DMG");
            data.setSpiderATK(value);
        }
        if(getConfig().getConfigurationSection("Spider.").contains("SPEED")) {
            double value = getConfig().getConfigurationSection("Spider.").getDouble("SPEED");
            data.setSpiderMS(value);
        }
        
        if(getConfig().getConfigurationSection("Enderman.").contains("HP")) {
            double value = getConfig().getConfigurationSection("Enderman.").getDouble("HP");
            data.setEnderHP(value);
        }
        if(getConfig().getConfigurationSection("Enderman.").contains("DMG")) {
            double value = getConfig().getConfigurationSection("Enderman.").getDouble("DMG");
            data.setEnderATK(value);
        }
        if(getConfig().getConfigurationSection("Enderman.").contains("SPEED")) {
            double value = getConfig().getConfigurationSection("Enderman.").getDouble("SPEED");
            data.setEnderMS(value);
        }
        
        if(getConfig().getConfigurationSection("IronGolem.").contains("HP")) {
            double value = getConfig().getConfigurationSection("IronGolem.").getDouble("HP");
            data.setGolemHP(value);
        }
        if(getConfig().getConfigurationSection("IronGolem.").contains("DMG")) {
            double value = getConfig().getConfigurationSection("IronGolem.").getDouble("DMG");
            data.setGolemATK(value);
        }
        if(getConfig().getConfigurationSection("IronGolem.").contains("SPEED")) {
            double value = getConfig().getConfigurationSection("IronGolem.").getDouble("SPEED");
            data.setGolemMS(value);
        }
        
        if(getConfig().getConfigurationSection("Guardian.").contains("HP")) {
            double value = getConfig().getConfigurationSection("Guardian.").getDouble("HP");
            data.setGuardianHP(value);
        }
        if(getConfig().getConfigurationSection("Guardian.").contains("DMG")) {
            double value = getConfig().getConfigurationSection("Guardian.").getDouble("DMG");
            data.setGuardianATK(value);
        }
        if(getConfig().getConfigurationSection("Guardian.").contains("SPEED")) {
            double value = getConfig().getConfigurationSection("Guardian.").getDouble("SPEED");
            data.setGuardianMS(value);
        }
        
        if(getConfig().getConfigurationSection("ZombiePiglin.").contains("HP")) {
            double value = getConfig().getConfigurationSection("ZombiePiglin.").getDouble("HP");
            data.setzPiglinHP(value);
        }
        if(getConfig().getConfigurationSection("ZombiePiglin.").contains("DMG")) {
            double value = getConfig().getConfigurationSection("ZombiePiglin.").getDouble("DMG");
            data.setzPiglinATK(value);
        }
        if(getConfig().getConfigurationSection("ZombiePiglin.").contains("SPEED")) {
            double value = getConfig().getConfigurationSection("ZombiePiglin.").getDouble("SPEED");
            data.setzPiglinMS(value);
        }
        
        if(getConfig().getConfigurationSection("WitherSkeleton.").contains("HP")) {
            double value = getConfig().getConfigurationSection("WitherSkeleton.").getDouble("HP");
            data.setwSkeleHP(value);
        }
        if(getConfig().getConfigurationSection("WitherSkeleton.").contains("DMG")) {
            double value = getConfig().getConfigurationSection("WitherSkeleton.").getDouble("DMG");
            data.setwSkeleATK(value);
        }
        if(getConfig().getConfigurationSection("WitherSkeleton.").contains("SPEED")) {
            double value = getConfig().getConfigurationSection("WitherSkeleton.").getDouble("SPEED");
            data.setwSkeleMS(value);
        }
        
        if(getConfig().getConfigurationSection("Piglin.").contains("HP")) {
            double value = getConfig().getConfigurationSection("Piglin.").getDouble("HP");
            data.setPiglinHP(value);
        }
        if(getConfig().getConfigurationSection("Piglin.").contains("DMG")) {
            double value = getConfig().getConfigurationSection("Piglin.").getDouble("DMG");
            data.setPiglinATK(value);
        }
        if(getConfig().getConfigurationSection("Piglin.").contains("SPEED")) {
            double value = getConfig().getConfigurationSection("Piglin.").getDouble("SPEED");
            data.setPiglinMS(value);
        }
        // The Piglin block adds two integer keys, QuickCharge and Piercing, to the usual HP, DMG
        // and SPEED doubles.
        if(getConfig().getConfigurationSection("Piglin.").contains("QuickCharge")) {
            int value = getConfig().getConfigurationSection("Piglin.").getInt("QuickCharge");
            data.setPigCharge(value);
        }
        if(getConfig().getConfigurationSection("Piglin.").contains("Piercing")) {
            int value = getConfig().getConfigurationSection("Piglin.").getInt("Piercing");
            data.setPigPiercing(value);
        }
        
        if(getConfig().getConfigurationSection("Brute.").contains("HP")) {
            double value = getConfig().getConfigurationSection("Brute.").getDouble("HP");
            data.setBruteHP(value);
        }
        if(getConfig().getConfigurationSection("Brute.").contains("DMG")) {
            double value = getConfig().getConfigurationSection("Brute.").getDouble("DMG");
            data.setBruteATK(value);
        }
        if(getConfig().getConfigurationSection("Brute.").contains("SPEED")) {
            double value = getConfig().getConfigurationSection("Brute.").getDouble("SPEED");
            data.setBruteMS(value);
        }
        
        if(getConfig().getConfigurationSection("Blaze.").contains("HP")) {
            double value = getConfig().getConfigurationSection("Blaze.").getDouble("HP");
            data.setBlazeHP(value);
        }
        if(getConfig().getConfigurationSection("Blaze.").contains("DMG")) {
            double value = getConfig().getConfigurationSection("Blaze.").getDouble("DMG");
            data.setBlazeATK(value);
        }
        // The key "Fireball" appears in both the Blaze and Ghast sections. Here it feeds
        // setFireballDMG, while the Ghast one feeds setBFireballDMG.
        if(getConfig().getConfigurationSection("Blaze.").contains("Fireball")) {
            double value = getConfig().getConfigurationSection("Blaze.").getDouble("Fireball");
            data.setFireballDMG(value);
        }
        
        if(getConfig().getConfigurationSection("MagmaCube.").contains("HP")) {
            double value = getConfig().getConfigurationSection("MagmaCube.").getDouble("HP");
            data.setMagmaHP(value);
        }
        if(getConfig().getConfigurationSection("MagmaCube.").contains("DMG")) {
            double value = getConfig().getConfigurationSection("MagmaCube.").getDouble("DMG");
            data.setMagmaATK(value);
        }
        if(getConfig().getConfigurationSection("MagmaCube.").contains("SPEED")) {
            double value = getConfig().getConfigurationSection("MagmaCube.").getDouble("SPEED");
            data.setMagmaMS(value);
        }
        // The three "same" flags are booleans read from the MagmaCube section, next to the numeric
        // HP, DMG and SPEED keys.
        if(getConfig().getConfigurationSection("MagmaCube.").contains("sameHP")) {
            boolean value = getConfig().getConfigurationSection("MagmaCube.").getBoolean("sameHP");
            data.setMagmaSameHP(value);
        }
        if(getConfig().getConfigurationSection("MagmaCube.").contains("sameDMG")) {
            boolean value = getConfig().getConfigurationSection("MagmaCube.").getBoolean("sameDMG");
            data.setMagmaSameATK(value);
        }
        if(getConfig().getConfigurationSection("MagmaCube.").contains("sameSPEED")) {
            boolean value = getConfig().getConfigurationSection("MagmaCube.").getBoolean("sameSPEED");
            data.setMagmaSameMS(value);
        }
        
        if(getConfig().getConfigurationSection("Slime.").contains("HP")) {
            double value = getConfig().getConfigurationSection("Slime.").getDouble("HP");
            data.setSlimeHP(value);
        }
        if(getConfig().getConfigurationSection("Slime.").contains("DMG")) {
            double value = getConfig().getConfigurationSection("Slime.").getDouble("DMG");
            data.setSlimeATK(value);
        }
        if(getConfig().getConfigurationSection("Slime.").contains("SPEED")) {
            double value = getConfig().getConfigurationSection("Slime.").getDouble("SPEED");
            data.setSlimeMS(value);
        }
        // The Slime section repeats the MagmaCube layout, with its own sameHP, sameDMG and
        // sameSPEED flags and its own setters.
        if(getConfig().getConfigurationSection("Slime.").contains("sameHP")) {
            boolean value = getConfig().getConfigurationSection("Slime.").getBoolean("sameHP");
            data.setSlimeSameHP(value);
        }
        if(getConfig().getConfigurationSection("Slime.").contains("sameDMG")) {
            boolean value = getConfig().getConfigurationSection("Slime.").getBoolean("sameDMG");
            data.setSlimeSameATK(value);
        }
        if(getConfig().getConfigurationSection("Slime.").contains("sameSPEED")) {
            boolean value = getConfig().getConfigurationSection("Slime.").getBoolean("sameSPEED");
            data.setSlimeSameMS(value);
        }
        
        if(getConfig().getConfigurationSection("Ghast.").contains("HP")) {
            double value = getConfig().getConfigurationSection("Ghast.").getDouble("HP");
            data.setGhastHP(value);
        }
        // The Ghast Fireball value goes to setBFireballDMG, not to the Blaze setter used above.
        if(getConfig().getConfigurationSection("Ghast.").contains("Fireball")) {
            double value = getConfig().getConfigurationSection("Ghast.").getDouble("Fireball");
            data.setBFireballDMG(value);
        }
        
        if(getConfig().getConfigurationSection("Wither.").contains("HP")) {
            double value = getConfig().getConfigurationSection("Wither.").getDouble("HP");
            data.setWitherHP(value);
        }
        // The Wither section has only HP and Skull. Skull is a double passed to setSkullDMG.
        if(getConfig().getConfigurationSection("Wither.").contains("Skull")) {
            double value = getConfig().getConfigurationSection("Wither.").getDouble("Skull");
            data.setSkullDMG(value);
        }
        
        // DMGreduction is the only EnderDragon key read as an int. DMG and Breath below are
        // doubles.
        if(getConfig().getConfigurationSection("EnderDragon.").contains("DMGreduction")) {
            int value = getConfig().getConfigurationSection("EnderDragon.").getInt("DMGreduction");
            data.setDragonReduction(value);
        }
        if(getConfig().getConfigurationSection("EnderDragon.").contains("DMG")) {
            double value = getConfig().getConfigurationSection("EnderDragon.").getDouble("DMG");
            data.setDragonATK(value);
        }
        if(getConfig().getConfigurationSection("EnderDragon.").contains("Breath")) {
            double value = getConfig().getConfigurationSection("EnderDragon.").getDouble("Breath");
            data.setDragonBreath(value);
        }
        
        if(getConfig().getConfigurationSection("Warden.").contains("HP")) {
            double value = getConfig().getConfigurationSection("Warden.").getDouble("HP");
            data.setWardenHP(value);
        }
        if(getConfig().getConfigurationSection("Warden.").contains("DMG")) {
            double value = getConfig().getConfigurationSection("Warden.").getDouble("DMG");
            data.setWardenATK(value);
        }
        if(getConfig().getConfigurationSection("Warden.").contains("SPEED")) {
            double value = getConfig().getConfigurationSection("Warden.").getDouble("SPEED");
            data.setWardenMS(value);
        }
        // Sonic is a fourth Warden key, read as a double next to HP, DMG and SPEED.
        if(getConfig().getConfigurationSection("Warden.").contains("Sonic")) {
            double value = getConfig().getConfigurationSection("Warden.").getDouble("Sonic");
            data.setWardenSonic(value);
        }
        
        if(getConfig().getConfigurationSection("Silverfish.").contains("HP")) {
            double value = getConfig().getConfigurationSection("Silverfish.").getDouble("HP");
            data.setSilverHP(value);
        }
        if(getConfig().getConfigurationSection("Silverfish.").contains("DMG")) {
            double value = getConfig().getConfigurationSection("Silverfish.").getDouble("DMG");
            data.setSilverATK(value);
        }
        if(getConfig().getConfigurationSection("Silverfish.").contains("SPEED")) {
            double value = getConfig().getConfigurationSection("Silverfish.").getDouble("SPEED");
            data.setSilverMS(value);
        }
        // EndDMG lives in the Silverfish section but feeds setEndermiteATK.
        if(getConfig().getConfigurationSection("Silverfish.").contains("EndDMG")) {
            double value = getConfig().getConfigurationSection("Silverfish.").getDouble("EndDMG");
            data.setEndermiteATK(value);
        }
        
        if(getConfig().getConfigurationSection("Shulker.").contains("HP")) {
            double value = getConfig().getConfigurationSection("Shulker.").getDouble("HP");
            data.setShulkerHP(value);
        }
        // Shulker has HP and Bullet only. Bullet is passed to setShulkerBLT.
        if(getConfig().getConfigurationSection("Shulker.").contains("Bullet")) {
            double value = getConfig().getConfigurationSection("Shulker.").getDouble("Bullet");
            data.setShulkerBLT(value);
        }
        
        if(getConfig().getConfigurationSection("Pillager.").contains("HP")) {
            double value = getConfig().getConfigurationSection("Pillager.").getDouble("HP");
            data.setPillagerHP(value);
        }
        if(getConfig().getConfigurationSection("Pillager.").contains("DMG")) {
            double value = getConfig().getConfigurationSection("Pillager.").getDouble("DMG");
            data.setPillagerATK(value);
        }
        if(getConfig().getConfigurationSection("Pillager.").contains("SPEED")) {
            double value = getConfig().getConfigurationSection("Pillager.").getDouble("SPEED");
            data.setPillagerMS(value);
        }
        // The Pillager integer keys share their names with the Piglin ones but feed setPillCharge
        // and setPillPiercing.
        if(getConfig().getConfigurationSection("Pillager.").contains("QuickCharge")) {
            int value = getConfig().getConfigurationSection("Pillager.").getInt("QuickCharge");
            data.setPillCharge(value);
        }
        if(getConfig().getConfigurationSection("Pillager.").contains("Piercing")) {
            int value = getConfig().getConfigurationSection("Pillager.").getInt("Piercing");
            data.setPillPiercing(value);
        }
        
        if(getConfig().getConfigurationSection("Vindicator.").contains("HP")) {
            double value = getConfig().getConfigurationSection("Vindicator.").getDouble("HP");
            data.setVindicatorHP(value);
        }
        if(getConfig().getConfigurationSection("Vindicator.").contains("DMG")) {
            double value = getConfig().getConfigurationSection("Vindicator.").getDouble("DMG");
            data.setVindicatorATK(value);
        }
        if(getConfig().getConfigurationSection("Vindicator.").contains("SPEED")) {
            double value = getConfig().getConfigurationSection("Vindicator.").getDouble("SPEED");
            data.setVindicatorMS(value);
        }
        
        if(getConfig().getConfigurationSection("Hoglin.").contains("HP")) {
            double value = getConfig().getConfigurationSection("Hoglin.").getDouble("HP");
            data.setHoglinHP(value);
        }
        if(getConfig().getConfigurationSection("Hoglin.").contains("DMG")) {
            double value = getConfig().getConfigurationSection("Hoglin.").getDouble("DMG");
            data.setHoglinATK(value);
        }
        if(getConfig().getConfigurationSection("Hoglin.").contains("SPEED")) {
            double value = getConfig().getConfigurationSection("Hoglin.").getDouble("SPEED");
            data.setHoglinMS(value);
        }
        
        if(getConfig().getConfigurationSection("Ravager.").contains("HP")) {
            double value = getConfig().getConfigurationSection("Ravager.").getDouble("HP");
            data.setRavagerHP(value);
        }
        if(getConfig().getConfigurationSection("Ravager.").contains("DMG")) {
            double value = getConfig().getConfigurationSection("Ravager.").getDouble("DMG");
            data.setRavagerATK(value);
        }
        if(getConfig().getConfigurationSection("Ravager.").contains("SPEED")) {
            double value = getConfig().getConfigurationSection("Ravager.").getDouble("SPEED");
            data.setRavagerMS(value);
        }
        
        if(getConfig().getConfigurationSection("Evoker.").contains("HP")) {
            double value = getConfig().getConfigurationSection("Evoker.").getDouble("HP");
            data.setEvokerHP(value);
        }
        if(getConfig().getConfigurationSection("Evoker.").contains("SPEED")) {
            double value = getConfig().getConfigurationSection("Evoker.").getDouble("SPEED");
            data.setEvokerMS(value);
        }
        // Evoker has no DMG key. Fang is read as a double and passed to setEvoFang.
        if(getConfig().getConfigurationSection("Evoker.").contains("Fang")) {
            double value = getConfig().getConfigurationSection("Evoker.").getDouble("Fang");
            data.setEvoFang(value);
        }
        
        if(getConfig().getConfigurationSection("Vex.").contains("HP")) {
            double value = getConfig().getConfigurationSection("Vex.").getDouble("HP");
            data.setVexHP(value);
        }
        if(getConfig().getConfigurationSection("Vex.").contains("DMG")) {
            double value = getConfig().getConfigurationSection("Vex.").getDouble("DMG");
            data.setVexATK(value);
        }
        
        if(getConfig().getConfigurationSection("Phantom.").contains("HP")) {
            double value = getConfig().getConfigurationSection("Phantom.").getDouble("HP");
            data.setPhantomHP(value);
        }
        if(getConfig().getConfigurationSection("Phantom.").contains("DMG")) {
            double value = getConfig().getConfigurationSection("Phantom.").getDouble("DMG");
            data.setPhantomATK(value);
        }
        
        if(getConfig().getConfigurationSection("Witch.").contains("HP")) {
            double value = getConfig().getConfigurationSection("Witch.").getDouble("HP");
            data.setWitchHP(value);
        }
        if(getConfig().getConfigurationSection("Witch.").contains("SPEED")) {
            double value = getConfig().getConfigurationSection("Witch.").getDouble("SPEED");
            data.setWitchMS(value);
        }
        // Harm is the last key read. It comes from the Witch section and goes to setWitchPot.
        if(getConfig().getConfigurationSection("Witch.").contains("Harm")) {
            double value = getConfig().getConfigurationSection("Witch.").getDouble("Harm");
            data.setWitchPot(value);
        }
    }

    /**
     * Writes each per-player map and the deathReset flag into newConfigz, then saves the whole
     * tree to playerdata.yml. set only adds or overwrites the keys present in a map, so a key
     * loaded at startup that is no longer in any map stays in the file.
     */
    public void saveToFile() {
        // Another new hashmaps object; the maps read from it are the ones its getters return.
        hashmaps data = new hashmaps();

        // Each entry becomes a path made of the section prefix plus the UUID string. For example,
        // a uuid mapped to 12 is written as "undead.<uuid>: 12", which loadFromFile later splits
        // back into a key and a count.
        for (Map.Entry<UUID, Integer> entry : data.getUndead().entrySet()) {
            newConfigz.set("undead." + entry.getKey().toString(), entry.getValue());
        }
        for (Map.Entry<UUID, Integer> entry : data.getSpider().entrySet()) {
            newConfigz.set("spider." + entry.getKey().toString(), entry.getValue());
        }
        for (Map.Entry<UUID, Integer> entry : data.getCreeper().entrySet()) {
            newConfigz.set("creeper." + entry.getKey().toString(), entry.getValue());
        }
        for (Map.Entry<UUID, Integer> entry : data.getEnderman().entrySet()) {
            newConfigz.set("enderman." + entry.getKey().toString(), entry.getValue());
        }
        // The "ironGolem." prefix must match the section name checked in loadFromFile.
        for (Map.Entry<UUID, Integer> entry : data.getIronGolem().entrySet()) {
            newConfigz.set("ironGolem." + entry.getKey().toString(), entry.getValue());
        }
        for (Map.Entry<UUID, Integer> entry : data.getAxolotl().entrySet()) {
            newConfigz.set("axolotl." + entry.getKey().toString(), entry.getValue());
        }
        for (Map.Entry<UUID, Integer> entry : data.getBunny().entrySet()) {
            newConfigz.set("bunny." + entry.getKey().toString(), entry.getValue());
        }
        for (Map.Entry<UUID, Integer> entry : data.getDolphin().entrySet()) {
            newConfigz.set("dolphin." + entry.getKey().toString(), entry.getValue());
        }
        for (Map.Entry<UUID, Integer> entry : data.getGuardian().entrySet()) {
            newConfigz.set("guardian." + entry.getKey().toString(), entry.getValue());
        }
        for (Map.Entry<UUID, Integer> entry : data.getElderGuardian().entrySet()) {
            newConfigz.set("elderGuardian." + entry.getKey().toString(), entry.getValue());
        }
        for (Map.Entry<UUID, Integer> entry : data.getBat().entrySet()) {
            newConfigz.set("bat." + entry.getKey().toString(), entry.getValue());
        }
        for (Map.Entry<UUID, Integer> entry : data.getChicken().entrySet()) {
            newConfigz.set("chicken." + entry.getKey().toString(), entry.getValue());
        }
        for (Map.Entry<UUID, Integer> entry : data.getDragon().entrySet()) {
            newConfigz.set("dragon." + entry.getKey().toString(), entry.getValue());
        }
        for (Map.Entry<UUID, Integer> entry : data.getWither().entrySet()) {
            newConfigz.set("wither." + entry.getKey().toString(), entry.getValue());
        }
        // fireRes counts are saved with the same key-per-UUID layout as the kill maps.
        for (Map.Entry<UUID, Integer> entry : data.getFireRes().entrySet()) {
            newConfigz.set("fireRes." + entry.getKey().toString(), entry.getValue());
        }
        for (Map.Entry<UUID, Integer> entry : data.getWarden().entrySet()) {
            newConfigz.set("warden." + entry.getKey().toString(), entry.getValue());
        }
        for (Map.Entry<UUID, Integer> entry : data.getSilver().entrySet()) {
            newConfigz.set("silver." + entry.getKey().toString(), entry.getValue());
        }
        for (Map.Entry<UUID, Integer> entry : data.getShulker().entrySet()) {
            newConfigz.set("shulker." + entry.getKey().toString(), entry.getValue());
        }
        // Levitation entries are Boolean values. They are stored under the same UUID-key layout,
        // and loadFromFile reads them back with getBoolean.
        for (Map.Entry<UUID, Boolean> entry : data.getLP().entrySet()) {
            newConfigz.set("levitation." + entry.getKey().toString(), entry.getValue());
        }
        // deathReset is written on every save, even when it was missing at load time, so the next
        // load always finds it.
        newConfigz.set("deathReset", data.getDeathReset());

        // save writes the full newConfigz tree, including keys untouched during this run. Any
        // exception is printed and not rethrown, so a failed write does not stop the disable
        // sequence.
        try {
            newConfigz.save(newConfig);
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the current plugin object, or null outside the span between onEnable and onDisable.
     */
    public static Main getInstance() {
        return instance;
    }

    /**
     * The order matters here: listeners are registered first, then config.yml is ensured, then
     * playerdata.yml is opened and loaded, and commands are bound last.
     */
    @Override
    public void onEnable() {
        // Set first, so getInstance works for any code that runs during the rest of enable.
        instance = this;
        // This one object is given to the edits listener and to three of the four command
        // executors. stats, scores, playerjoin and bookCommand are built without it.
        final hashmaps data = new hashmaps();
        getServer().getPluginManager().registerEvents(new edits(data), this);
        getServer().getPluginManager().registerEvents(new stats(), this);
        getServer().getPluginManager().registerEvents(new scores(), this);
        getServer().getPluginManager().registerEvents(new playerjoin(), this);

        // Copies the bundled config.yml into the data folder only when none exists there. It must
        // come before loadFromFile, which calls getConfigurationSection on the mob sections and
        // would get null if they were absent.
        saveDefaultConfig();

        // playerdata.yml sits next to config.yml in the plugin data folder.
        newConfig = new File(getDataFolder(), "playerdata.yml");
        // loadConfiguration returns an empty configuration when the file does not exist yet, so on
        // a first start every contains check in loadFromFile is false.
        newConfigz = YamlConfiguration.loadConfiguration(newConfig);
        // Runs after the listeners are registered, so events that arrive during enable are handled
        // before stored counts and tuning are restored.
        loadFromFile();

        // getCommand returns null for a command not declared in plugin.yml, so each of these four
        // names must be declared there or setExecutor throws.
        getCommand("show").setExecutor(new showCommand(data));
        getCommand("deathReset").setExecutor(new deathResetCommand(data));
        getCommand("resetScores").setExecutor(new resetScoresCommand(data));
        // bookCommand is the only executor built without the shared hashmaps object.
        getCommand("infoBook").setExecutor(new bookCommand());
    }
    /**
     * Clears the static handle first and then writes player data. saveToFile does not use
     * instance, so this order does not affect the save.
     */
    @Override
    public void onDisable() {
        instance = null;
        // This is the only place tallies reach disk, so counts gained since enable are lost if the
        // server stops without calling onDisable.
        saveToFile();
    }
}
