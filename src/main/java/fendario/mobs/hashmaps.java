/*
 * Keeps plugin-wide state in static fields: two UUID-to-Long maps, a UUID-to-Boolean map, eighteen
 * UUID-to-Integer kill counters, a few global toggles, and a long run of numeric and Boolean
 * settings named after mob types, each with a default value. Every field is static, but every
 * accessor is an instance method, so any instance of hashmaps reads and writes the same values. A
 * change made through one instance is seen by all other instances and by code that touches the
 * public fields directly. Getters return the live maps, not copies. Kill counts come in through
 * add methods, which accumulate, and set methods, which overwrite; calcNewScore lowers one
 * player's entry in a score map the caller passes in, using deathResetVal.
 */
package fendario.mobs;

import java.util.HashMap;
import java.util.UUID;

import org.bukkit.entity.Player;

/**
 * Declares no constructor and no instance fields, so the default no-argument constructor applies
 * and all instances behave the same: the accessors below all reach the same static fields.
 */
public class hashmaps {
    /**
     * Maps a player UUID to a Long. It starts empty and nothing in this class adds to it, so
     * entries come only from callers that use this field or the map returned by getCD.
     */
    public static HashMap<UUID, Long> CooldownExp = new HashMap<UUID, Long>();

    /**
     * Returns the shared static map itself, not a copy, so a put or remove by the caller changes
     * what every other reader of CooldownExp sees.
     */
    public HashMap<UUID, Long> getCD() {
        return CooldownExp;
    }
    
    /**
     * A second UUID-to-Long map. It is also empty at class load and is filled only from outside
     * this class, through this field or through getTimer.
     */
    public static HashMap<UUID, Long> SecTimer = new HashMap<UUID, Long>();

    /**
     * Like getCD, hands back the live map. There is no setter for this map, so callers change
     * entries on the returned map.
     */
    public HashMap<UUID, Long> getTimer() {
        return SecTimer;
    }

    /**
     * Per-player Boolean flags, and setLPKill is the only writer in this class. Looking up a UUID
     * that was never written returns null from HashMap.get, and a caller must handle that before
     * unboxing.
     */
    public static HashMap<UUID, Boolean> levitationProjectile = new HashMap<UUID, Boolean>();

    /**
     * Returns the live levitationProjectile map, so reads through it see every value stored by
     * setLPKill.
     */
    public HashMap<UUID, Boolean> getLP() {
        return levitationProjectile;
    }

    /**
     * Overwrites any earlier flag for the UUID. The parameter is a boxed Boolean, so null can be
     * stored, and a later get then returns the same null as for a missing key.
     */
    public void setLPKill(UUID p, Boolean bol) {
        levitationProjectile.put(p, bol);
    }

    /**
     * A global toggle that starts true. As a static Boolean it can hold null if the setter is
     * given null, and unboxing it in that state throws NullPointerException.
     */
    public static Boolean countSpawnerMob = true;

    public Boolean getCountSpawnerMob(){
        return countSpawnerMob;
    }
    /**
     * Assigns the static field, so the new value applies to every instance and to direct readers
     * of countSpawnerMob.
     */
    public void setCountSpawnerMob(Boolean bol){
        countSpawnerMob = bol;
    }

    /**
     * A global toggle that starts false and changes only by assignment, through setDisablePowers
     * or through the public field.
     */
    public static Boolean disablePowers = false;
    
    public Boolean getDisablePowers(){
        return disablePowers;
    }

    public void setDisablePowers(Boolean bol){
        disablePowers = bol;
    }

    /**
     * Starts false. calcNewScore does not read this flag; it uses only deathResetVal.
     */
    public static Boolean deathReset = false;
    
    public Boolean getDeathReset(){
        return deathReset;
    }

    public void setDeathReset(Boolean bol){
        deathReset = bol;
    }

    /**
     * The percentage that calcNewScore reads. The default of 100 falls into the prc >= 100 branch,
     * so with unchanged settings calcNewScore sets the score to 0.
     */
    public static int deathResetVal = 100;
    
    public int getDeathResetVal(){
        return deathResetVal;
    }

    /**
     * Takes a boxed Integer but stores it into a primitive int, so passing null throws
     * NullPointerException while unboxing and leaves the old value in place. Values outside 0..99
     * are accepted here, and calcNewScore then treats them as a full reset to 0.
     */
    public void setDeathResetVal(Integer i){
        deathResetVal = i;
    }

    // Lowers the player's score by deathResetVal percent; values outside 0..99 reset it to 0
    public void calcNewScore(HashMap<UUID, Integer> hp, Player p) {
        double prc = deathResetVal;
    
        // Values of 100 or more and all negative values take this branch. It writes 0 without
        // reading the old score, so it works even when the player has no entry in hp.
        if (prc >= 100 || prc < 0) {
            hp.put(p.getUniqueId(), 0);
        } else {
            // Precondition for this branch: hp must hold an entry for this player. HashMap.get
            // returns null for a missing key, and unboxing that null into int throws
            // NullPointerException.
            int oldVal = hp.get(p.getUniqueId());
    
            // Keeps (100 - prc) percent of the old score and rounds up. Example with prc 50 and
            // oldVal 7: 7 * 0.5 = 3.5, and ceil gives 4. Because the result is rounded up, it is
            // never lower than a truncated cut would give.
            int newVal = (int) Math.ceil(oldVal * (1 - (prc * .01)));
    
            // A score at or below zero is set to 0 instead of being scaled, so a negative score is
            // raised to 0 rather than shrunk further.
            if (oldVal <= 0) {
                newVal = 0;
            } else if (newVal == oldVal) {
                newVal--;
            }
            // Overwrites the player's entry in the map the caller passed in. The method returns
            // nothing; the change is visible only through that map.
            hp.put(p.getUniqueId(), newVal);
        }
    }

    

    /**
     * Eighteen kill counters start here, each a static map from player UUID to an Integer count.
     * All start empty and grow only through their add and set methods or direct access. No code in
     * this class removes an entry or clears a map.
     */
    public static HashMap<UUID, Integer> undeadKills = new HashMap<UUID, Integer>();

    public static HashMap<UUID, Integer> spiderKills = new HashMap<UUID, Integer>();

    public static HashMap<UUID, Integer> creeperKills = new HashMap<UUID, Integer>();

    public static HashMap<UUID, Integer> endermanKills = new HashMap<UUID, Integer>();

    public static HashMap<UUID, Integer> ironGolemKills = new HashMap<UUID, Integer>();

    public static HashMap<UUID, Integer> axolotlKills = new HashMap<UUID, Integer>();

    public static HashMap<UUID, Integer> bunnyKills = new HashMap<UUID, Integer>();

    public static HashMap<UUID, Integer> dolphinKills = new HashMap<UUID, Integer>();

    public static HashMap<UUID, Integer> guardianKills = new HashMap<UUID, Integer>();

    public static HashMap<UUID, Integer> elderGuardianKills = new HashMap<UUID, Integer>();

    public static HashMap<UUID, Integer> batKills = new HashMap<UUID, Integer>();

    public static HashMap<UUID, Integer> chickenKills = new HashMap<UUID, Integer>();

    public static HashMap<UUID, Integer> dragonKills = new HashMap<UUID, Integer>();

    public static HashMap<UUID, Integer> witherKills = new HashMap<UUID, Integer>();

    public static HashMap<UUID, Integer> fireResKills = new HashMap<UUID, Integer>();

    public static HashMap<UUID, Integer> wardenKills = new HashMap<UUID, Integer>();

    public static HashMap<UUID, Integer> silverKills = new HashMap<UUID, Integer>();

    public static HashMap<UUID, Integer> shulkerKills = new HashMap<UUID, Integer>();

    /**
     * Each of these eighteen getters returns its live map, not a copy. A caller can read, change
     * or iterate counts directly, bypassing the add and set methods.
     */
    public HashMap<UUID, Integer> getUndead() {
        return undeadKills;
    }

    public HashMap<UUID, Integer> getSpider() {
        return spiderKills;
    }

    public HashMap<UUID, Integer> getCreeper() {
        return creeperKills;
    }

    public HashMap<UUID, Integer> getEnderman() {
        return endermanKills;
    }

    public HashMap<UUID, Integer> getIronGolem() {
        return ironGolemKills;
    }

    public HashMap<UUID, Integer> getAxolotl() {
        return axolotlKills;
    }

    public HashMap<UUID, Integer> getBunny() {
        return bunnyKills;
    }

    public HashMap<UUID, Integer> getDolphin() {
        return dolphinKills;
    }

    public HashMap<UUID, Integer> getGuardian() {
        return guardianKills;
    }

    public HashMap<UUID, Integer> getElderGuardian() {
        return elderGuardianKills;
    }

    public HashMap<UUID, Integer> getBat() {
        return batKills;
    }

    public HashMap<UUID, Integer> getChicken() {
        return chickenKills;
    }

    public HashMap<UUID, Integer> getDragon() {
        return dragonKills;
    }

    public HashMap<UUID, Integer> getWither() {
        return witherKills;
    }

    public HashMap<UUID, Integer> getFireRes() {
        return fireResKills;
    }

    public HashMap<UUID, Integer> getWarden() {
        return wardenKills;
    }

    public HashMap<UUID, Integer> getSilver() {
        return silverKills;
    }

    public HashMap<UUID, Integer> getShulker() {
        return shulkerKills;
    }

    /**
     * Adds amount to an existing count. If the player has no entry yet, the count is set to
     * amount. There is no upper bound, so a sum past Integer.MAX_VALUE wraps to
     * a negative number.
     */
    public void addUndeadKill(Player p, int amount) {
        // The null check also catches a key that is present but mapped to null through direct map
        // access. Such an entry is overwritten with amount instead of being unboxed.
        if (undeadKills.get(p.getUniqueId()) != null) {
            // This is a second lookup of the same key. Its value was just found to be non-null, so
            // unboxing here cannot throw.
            int currentKills = undeadKills.get(p.getUniqueId());
            // A negative amount lowers the count, and nothing stops the count from going below
            // zero.
            int newKills = currentKills + amount;
            undeadKills.put(p.getUniqueId(), newKills);
        } else {
            undeadKills.put(p.getUniqueId(), amount);
        }
    }

    /**
     * Replaces the count outright, whatever it held, and takes the UUID directly rather than a
     * Player. Setting 0 keeps the key present; it does not remove it.
     */
    public void setUndeadKill(UUID p, int amount) {
        undeadKills.put(p, amount);
    }

    /**
     * Same counting rule as addUndeadKill: the first entry is amount, and later calls add amount.
     */
    public void addSpiderKill(Player p, int amount) {
        // Counts are keyed by UUID, so any Player object that reports the same UUID updates this
        // same entry.
        if (spiderKills.get(p.getUniqueId()) != null) {
            int currentKills = spiderKills.get(p.getUniqueId());
            int newKills = currentKills + amount;
            spiderKills.put(p.getUniqueId(), newKills);
        } else {
            spiderKills.put(p.getUniqueId(), amount);
        }
    }

    /**
     * Overwrites without reading, so the earlier spider count is lost. To accumulate, use
     * addSpiderKill instead.
     */
    public void setSpiderKill(UUID p, int amount) {
        spiderKills.put(p, amount);
    }

    /**
     * Accumulates like addUndeadKill. An amount of 0 for a new player still creates an entry
     * holding 0, so on the next call the null check passes and the add branch runs.
     */
    public void addCreeperKill(Player p, int amount) {
        if (creeperKills.get(p.getUniqueId()) != null) {
            int currentKills = creeperKills.get(p.getUniqueId());
            int newKills = currentKills + amount;
            creeperKills.put(p.getUniqueId(), newKills);
        } else {
            creeperKills.put(p.getUniqueId(), amount);
        }
    }

    /**
     * The overwrite counterpart of addCreeperKill. Any int is stored, including negatives.
     */
    public void setCreeperKill(UUID p, int amount) {
        creeperKills.put(p, amount);
    }

    /**
     * Same add-or-create rule, applied to endermanKills. The sum uses int arithmetic, so it wraps
     * past Integer.MAX_VALUE the same way the undead counts do.
     */
    public void addEndermanKill(Player p, int amount) {
        if (endermanKills.get(p.getUniqueId()) != null) {
            int currentKills = endermanKills.get(p.getUniqueId());
            int newKills = currentKills + amount;
            endermanKills.put(p.getUniqueId(), newKills);
        } else {
            endermanKills.put(p.getUniqueId(), amount);
        }
    }

    /**
     * Stores amount as given for the UUID, creating the key if it is absent.
     */
    public void setEndermanKill(UUID p, int amount) {
        endermanKills.put(p, amount);
    }

    /**
     * Add-or-create on ironGolemKills. An existing 3 with amount 2 becomes 5, while a first call
     * with amount 2 stores 2.
     */
    public void addIronGolemKill(Player p, int amount) {
        if (ironGolemKills.get(p.getUniqueId()) != null) {
            int currentKills = ironGolemKills.get(p.getUniqueId());
            int newKills = currentKills + amount;
            ironGolemKills.put(p.getUniqueId(), newKills);
        } else {
            ironGolemKills.put(p.getUniqueId(), amount);
        }
    }

    /**
     * After setIronGolemKill(id, 0), addIronGolemKill takes the add branch, because the key now
     * holds 0 rather than null.
     */
    public void setIronGolemKill(UUID p, int amount) {
        ironGolemKills.put(p, amount);
    }

    /**
     * Same accumulate rule, applied to axolotlKills.
     */
    public void addAxolotlKill(Player p, int amount) {
        if (axolotlKills.get(p.getUniqueId()) != null) {
            int currentKills = axolotlKills.get(p.getUniqueId());
            int newKills = currentKills + amount;
            axolotlKills.put(p.getUniqueId(), newKills);
        } else {
            axolotlKills.put(p.getUniqueId(), amount);
        }
    }

    /**
     * Assigns directly into axolotlKills, keyed by UUID.
     */
    public void setAxolotlKill(UUID p, int amount) {
        axolotlKills.put(p, amount);
    }

    /**
     * Same accumulate rule. bunnyKills entries are overwritten here but never removed.
     */
    public void addBunnyKill(Player p, int amount) {
        if (bunnyKills.get(p.getUniqueId()) != null) {
            int currentKills = bunnyKills.get(p.getUniqueId());
            int newKills = currentKills + amount;
            bunnyKills.put(p.getUniqueId(), newKills);
        } else {
            bunnyKills.put(p.getUniqueId(), amount);
        }
    }

    /**
     * Overwrites the bunny count for the UUID.
     */
    public void setBunnyKill(UUID p, int amount) {
        bunnyKills.put(p, amount);
    }

    /**
     * Same add-or-create rule, applied to dolphinKills.
     */
    public void addDolphinKill(Player p, int amount) {
        if (dolphinKills.get(p.getUniqueId()) != null) {
            int currentKills = dolphinKills.get(p.getUniqueId());
            int newKills = currentKills + amount;
            dolphinKills.put(p.getUniqueId(), newKills);
        } else {
            dolphinKills.put(p.getUniqueId(), amount);
        }
    }

    public void setDolphinKill(UUID p, int amount) {
        dolphinKills.put(p, amount);
    }

    /**
     * Same add-or-create rule, applied to guardianKills. It does not touch elderGuardianKills,
     * which is counted separately.
     */
    public void addGuardianKill(Player p, int amount) {
        if (guardianKills.get(p.getUniqueId()) != null) {
            int currentKills = guardianKills.get(p.getUniqueId());
            int newKills = currentKills + amount;
            guardianKills.put(p.getUniqueId(), newKills);
        } else {
            guardianKills.put(p.getUniqueId(), amount);
        }
    }

    public void setGuardianKill(UUID p, int amount) {
        guardianKills.put(p, amount);
    }

    /**
     * Accumulates into elderGuardianKills only. The two guardian maps share no entries.
     */
    public void addElderGuardianKill(Player p, int amount) {
        if (elderGuardianKills.get(p.getUniqueId()) != null) {
            int currentKills = elderGuardianKills.get(p.getUniqueId());
            int newKills = currentKills + amount;
            elderGuardianKills.put(p.getUniqueId(), newKills);
        } else {
            elderGuardianKills.put(p.getUniqueId(), amount);
        }
    }

    public void setElderGuardianKill(UUID p, int amount) {
        elderGuardianKills.put(p, amount);
    }

    /**
     * Same accumulate rule, applied to batKills.
     */
    public void addBatKill(Player p, int amount) {
        if (batKills.get(p.getUniqueId()) != null) {
            int currentKills = batKills.get(p.getUniqueId());
            int newKills = currentKills + amount;
            batKills.put(p.getUniqueId(), newKills);
        } else {
            batKills.put(p.getUniqueId(), amount);
        }
    }

    public void setBatKill(UUID p, int amount) {
        batKills.put(p, amount);
    }

    /**
     * Same accumulate rule, applied to chickenKills.
     */
    public void addChickenKill(Player p, int amount) {
        if (chickenKills.get(p.getUniqueId()) != null) {
            int currentKills = chickenKills.get(p.getUniqueId());
            int newKills = currentKills + amount;
            chickenKills.put(p.getUniqueId(), newKills);
        } else {
            chickenKills.put(p.getUniqueId(), amount);
        }
    }

    public void setChickenKill(UUID p, int amount) {
        chickenKills.put(p, amount);
    }

    /**
     * Same add-or-create rule, applied to dragonKills.
     */
    public void addDragonKill(Player p, int amount) {
        if (dragonKills.get(p.getUniqueId()) != null) {
            int currentKills = dragonKills.get(p.getUniqueId());
            int newKills = currentKills + amount;
            dragonKills.put(p.getUniqueId(), newKills);
        } else {
            dragonKills.put(p.getUniqueId(), amount);
        }
    }

    public void setDragonKill(UUID p, int amount) {
        dragonKills.put(p, amount);
    }

    /**
     * Same add-or-create rule, applied to witherKills.
     */
    public void addWitherKill(Player p, int amount) {
        if (witherKills.get(p.getUniqueId()) != null) {
            int currentKills = witherKills.get(p.getUniqueId());
            int newKills = currentKills + amount;
            witherKills.put(p.getUniqueId(), newKills);
        } else {
            witherKills.put(p.getUniqueId(), amount);
        }
    }

    public void setWitherKill(UUID p, int amount) {
        witherKills.put(p, amount);
    }

    /**
     * Same add-or-create rule, applied to fireResKills.
     */
    public void addFireResKill(Player p, int amount) {
        if (fireResKills.get(p.getUniqueId()) != null) {
            int currentKills = fireResKills.get(p.getUniqueId());
            int newKills = currentKills + amount;
            fireResKills.put(p.getUniqueId(), newKills);
        } else {
            fireResKills.put(p.getUniqueId(), amount);
        }
    }

    public void setFireResKill(UUID p, int amount) {
        fireResKills.put(p, amount);
    }

    /**
     * Same add-or-create rule, applied to wardenKills.
     */
    public void addWardenKill(Player p, int amount) {
        if (wardenKills.get(p.getUniqueId()) != null) {
            int currentKills = wardenKills.get(p.getUniqueId());
            int newKills = currentKills + amount;
            wardenKills.put(p.getUniqueId(), newKills);
        } else {
            wardenKills.put(p.getUniqueId(), amount);
        }
    }

    public void setWardenKill(UUID p, int amount) {
        wardenKills.put(p, amount);
    }

    /**
     * Same add-or-create rule, applied to silverKills.
     */
    public void addSilverKill(Player p, int amount) {
        if (silverKills.get(p.getUniqueId()) != null) {
            int currentKills = silverKills.get(p.getUniqueId());
            int newKills = currentKills + amount;
            silverKills.put(p.getUniqueId(), newKills);
        } else {
            silverKills.put(p.getUniqueId(), amount);
        }
    }

    public void setSilverKill(UUID p, int amount) {
        silverKills.put(p, amount);
    }

    /**
     * Same add-or-create rule, applied to shulkerKills, the last of the eighteen counters.
     */
    public void addShulkerKill(Player p, int amount) {
        if (shulkerKills.get(p.getUniqueId()) != null) {
            int currentKills = shulkerKills.get(p.getUniqueId());
            int newKills = currentKills + amount;
            shulkerKills.put(p.getUniqueId(), newKills);
        } else {
            shulkerKills.put(p.getUniqueId(), amount);
        }
    }

    /**
     * Overwrites the shulker count for the UUID, creating the key if it is absent.
     */
    public void setShulkerKill(UUID p, int amount) {
        shulkerKills.put(p, amount);
    }

    // zombie

    public static Double zombieHP = 40D;
    
    /**
     * The per-mob values from here to the end are static defaults with no bounds checks. Each
     * getter returns the current static value, and each setter replaces it, accepting null or
     * negative numbers alike. The D suffix makes each literal a double, which is then boxed into
     * Double.
     */
    public Double getZombieHP(){
        return zombieHP;
    }

    public void setZombieHP(Double stat){
        zombieHP = stat;
    }

    public static Double zombieATK = 6D;
    
    public Double getZombieATK(){
        return zombieATK;
    }

    public void setZombieATK(Double stat){
        zombieATK = stat;
    }

    public static Double zombieMS = 0.25D;
    
    public Double getZombieMS(){
        return zombieMS;
    }

    public void setZombieMS(Double stat){
        zombieMS = stat;
    }

    // drowned

    public static Integer drownedTriSharp = 3;
    
    /**
     * Integer setting with a default of 3. Like the Double settings, its setter stores whatever
     * Integer it receives.
     */
    public Integer getDrownSharp(){
        return drownedTriSharp;
    }

    public void setDrownSharp(Integer stat){
        drownedTriSharp = stat;
    }

        // skeleton

    public static Double skeleHP = 40D;
    
    /**
     * The skeleton group has the same three Double defaults as the zombie group, 40, 6 and 0.25,
     * but keeps them in separate fields, so changing one group leaves the other alone.
     */
    public Double getSkeleHP(){
        return skeleHP;
    }

    public void setSkeleHP(Double stat){
        skeleHP = stat;
    }

    public static Double skeleATK = 6D;
    
    public Double getSkeleATK(){
        return skeleATK;
    }

    public void setSkeleATK(Double stat){
        skeleATK = stat;
    }

    public static Double skeleMS = 0.25D;
    
    public Double getSkeleMS(){
        return skeleMS;
    }

    public void setSkeleMS(Double stat){
        skeleMS = stat;
    }

    public static Integer skelePower = 1;
    
    /**
     * skelePower and skelePunch are Integer settings, both defaulting to 1.
     */
    public Integer getSkelePower(){
        return skelePower;
    }

    public void setSkelePower(Integer stat){
        skelePower = stat;
    }

    public static Integer skelePunch = 1;
    
    public Integer getSkelePunch(){
        return skelePunch;
    }

    public void setSkelePunch(Integer stat){
        skelePunch = stat;
    }

    // creeper

    public static Double creeperHP = 30D;
    
    /**
     * The creeper group holds 30, 0.25 and 0.55 and has no ATK field.
     */
    public Double getCreeperHP(){
        return creeperHP;
    }

    public void setCreeperHP(Double stat){
        creeperHP = stat;
    }

    public static Double creeperMS = 0.25D;

    public Double getCreeperMS(){
        return creeperMS;
    }

    public void setCreeperMS(Double stat){
        creeperMS = stat;
    }

    public static Double creeperKnock = 0.55D;
    
    public Double getCreeperKnock(){
        return creeperKnock;
    }

    public void setCreeperKnock(Double stat){
        creeperKnock = stat;
    }

    // spider

    public static Double spiderHP = 24D;
    
    public Double getSpiderHP(){
        return spiderHP;
    }

    public void setSpiderHP(Double stat){
        spiderHP = stat;
    }

    public static Double cSpiderHP = 18D;
    
    /**
     * cSpiderHP starts at 18, separate from spiderHP at 24. Setting one does not change the other.
     */
    public Double getcSpiderHP(){
        return cSpiderHP;
    }

    public void setcSpiderHP(Double stat){
        cSpiderHP = stat;
    }

    public static Double spiderATK = 7D;
    
    public Double getSpiderATK(){
        return spiderATK;
    }

    public void setSpiderATK(Double stat){
        spiderATK = stat;
    }

    public static Double spiderMS = 0.4D;
    
    public Double getSpiderMS(){
        return spiderMS;
    }

    public void setSpiderMS(Double stat){
        spiderMS = stat;
    }

    // enderman 

    public static Double enderHP = 80D;
    
    /**
     * Enderman defaults are 80, 13 and 0.3.
     */
    public Double getEnderHP(){
        return enderHP;
    }

    public void setEnderHP(Double stat){
        enderHP = stat;
    }

    public static Double enderATK = 13D;
    
    public Double getEnderATK(){
        return enderATK;
    }

    public void setEnderATK(Double stat){
        enderATK = stat;
    }

    public static Double enderMS = 0.3D;
    
    public Double getEnderMS(){
        return enderMS;
    }

    public void setEnderMS(Double stat){
        enderMS = stat;
    }

    // iron golem

    public static Double golemHP = 200D;
    
    /**
     * The getter for golemHP is getGolenHP, paired with setGolemHP. The golem defaults are 200, 20
     * and 0.3.
     */
    public Double getGolenHP(){
        return golemHP;
    }

    public void setGolemHP(Double stat){
        golemHP = stat;
    }

    public static Double golemATK = 20D;
    
    public Double getGolemATK(){
        return golemATK;
    }

    public void setGolemATK(Double stat){
        golemATK = stat;
    }

    public static Double golemMS = 0.3D;
    
    public Double getGolemMS(){
        return golemMS;
    }

    public void setGolemMS(Double stat){
        golemMS = stat;
    }

    // guardian

    public static Double guardianHP = 45D;
    
    /**
     * Guardian defaults are 45, 11 and 0.55.
     */
    public Double getGuardianHP(){
        return guardianHP;
    }

    public void setGuardianHP(Double stat){
        guardianHP = stat;
    }

    public static Double guardianATK = 11D;
    
    public Double getGuardianATK(){
        return guardianATK;
    }

    public void setGuardianATK(Double stat){
        guardianATK = stat;
    }

    public static Double guardianMS = 0.55D;
    
    public Double getGuardianMS(){
        return guardianMS;
    }

    public void setGuardianMS(Double stat){
        guardianMS = stat;
    }

    // elder guardian

    public static Double eGuardianHP = 160D;
    
    /**
     * Elder guardian values live in the eGuardian fields, apart from the guardian ones, with
     * defaults of 160, 15 and 0.35.
     */
    public Double geteGuardianHP(){
        return eGuardianHP;
    }

    public void seteGuardianHP(Double stat){
        eGuardianHP = stat;
    }

    public static Double eGuardianATK = 15D;
    
    public Double geteGuardianATK(){
        return eGuardianATK;
    }

    public void seteGuardianATK(Double stat){
        eGuardianATK = stat;
    }

    public static Double eGuardianMS = 0.35D;
    
    public Double geteGuardianMS(){
        return eGuardianMS;
    }

    public void seteGuardianMS(Double stat){
        eGuardianMS = stat;
    }

    // zombie piglin

    public static Double zPiglinHP = 40D;
    
    /**
     * Zombie piglin defaults are 40, 8 and 0.25.
     */
    public Double getzPiglinHP(){
        return zPiglinHP;
    }

    public void setzPiglinHP(Double stat){
        zPiglinHP = stat;
    }

    public static Double zPiglinATK = 8D;
    
    public Double getzPiglinATK(){
        return zPiglinATK;
    }

    public void setzPiglinATK(Double stat){
        zPiglinATK = stat;
    }

    public static Double zPiglinMS = 0.25D;
    
    public Double getzPiglinMS(){
        return zPiglinMS;
    }

    public void setzPiglinMS(Double stat){
        zPiglinMS = stat;
    }

    // wither skeleton

    public static Double wSkeleHP = 40D;
    
    /**
     * Wither skeleton defaults are 40, 7 and 0.27.
     */
    public Double getwSkeleHP(){
        return wSkeleHP;
    }

    public void setwSkeleHP(Double stat){
        wSkeleHP = stat;
    }

    public static Double wSkeleATK = 7D;
    
    public Double getwSkeleATK(){
        return wSkeleATK;
    }

    public void setwSkeleATK(Double stat){
        wSkeleATK = stat;
    }

    public static Double wSkeleMS = 0.27D;
    
    public Double getwSkeleMS(){
        return wSkeleMS;
    }

    public void setwSkeleMS(Double stat){
        wSkeleMS = stat;
    }

    // piglin

    public static Double piglinHP = 24D;
    
    /**
     * Piglin defaults are 24, 8 and 0.35.
     */
    public Double getPiglinHP(){
        return piglinHP;
    }

    public void setPiglinHP(Double stat){
        piglinHP = stat;
    }

    public static Double piglinATK = 8D;
    
    public Double getPiglinATK(){
        return piglinATK;
    }

    public void setPiglinATK(Double stat){
        piglinATK = stat;
    }

    public static Double piglinMS = 0.35D;
    
    public Double getPiglinMS(){
        return piglinMS;
    }

    public void setPiglinMS(Double stat){
        piglinMS = stat;
    }

    public static Integer pigCharge = 3;
    
    /**
     * pigCharge and pigPiercing are Integer settings that default to 3 and 1. The pillager group
     * has its own pair further down.
     */
    public Integer getPigCharge(){
        return pigCharge;
    }

    public void setPigCharge(Integer stat){
        pigCharge = stat;
    }

    public static Integer pigPiercing = 1;
    
    public Integer getPigPiercing(){
        return pigPiercing;
    }

    public void setPigPiercing(Integer stat){
        pigPiercing = stat;
    }

    // brute

    public static Double bruteHP = 80D;
    
    /**
     * Brute defaults are 80, 12 and 0.35.
     */
    public Double getBruteHP(){
        return bruteHP;
    }

    public void setBruteHP(Double stat){
        bruteHP = stat;
    }

    public static Double bruteATK = 12D;
    
    public Double getBruteATK(){
        return bruteATK;
    }

    public void setBruteATK(Double stat){
        bruteATK = stat;
    }

    public static Double bruteMS = 0.35D;
    
    public Double getBruteMS(){
        return bruteMS;
    }

    public void setBruteMS(Double stat){
        bruteMS = stat;
    }

    // blaze

    public static Double blazeHP = 30D;
    
    public Double getBlazeHP(){
        return blazeHP;
    }

    public void setBlazeHP(Double stat){
        blazeHP = stat;
    }

    public static Double blazeATK = 9D;
    
    public Double getBlazeATK(){
        return blazeATK;
    }

    public void setBlazeATK(Double stat){
        blazeATK = stat;
    }

    public static Double fireballDMG = 9D;
    
    /**
     * fireballDMG is a separate field from BfireballDMG in the ghast group. They start at 9 and
     * 12.
     */
    public Double getFireballDMG(){
        return fireballDMG;
    }

    public void setFireballDMG(Double stat){
        fireballDMG = stat;
    }

    // magma cube

    public static Double magmaHP = 32D;
    
    public Double getMagmaHP(){
        return magmaHP;
    }

    public void setMagmaHP(Double stat){
        magmaHP = stat;
    }

    public static Double magmaATK = 8D;
    
    public Double getMagmaATK(){
        return magmaATK;
    }

    public void setMagmaATK(Double stat){
        magmaATK = stat;
    }

    public static Double magmaMS = 0.7D;
    
    public Double getMagmaMS(){
        return magmaMS;
    }

    public void setMagmaMS(Double stat){
        magmaMS = stat;
    }

    public static Boolean magmaSameHP = false;

    /**
     * Three Boolean settings for magma, defaulting to false, true and true. They are boxed, so a
     * null passed to a setter is kept.
     */
    public Boolean getMagmaSameHP(){
        return magmaSameHP;
    }

    public void setMagmaSameHP(Boolean stat){
        magmaSameHP = stat;
    }

    public static Boolean magmaSameATK = true;

    public Boolean getMagmaSameATK(){
        return magmaSameATK;
    }

    public void setMagmaSameATK(Boolean stat){
        magmaSameATK = stat;
    }

    public static Boolean magmaSameMS = true;

    public Boolean getMagmaSameMS(){
        return magmaSameMS;
    }

    public void setMagmaSameMS(Boolean stat){
        magmaSameMS = stat;
    }

    // slime

    public static Double slimeHP = 32D;
    
    /**
     * The slime group has the same layout and Boolean defaults as magma, but slimeATK starts at
     * 10, where magmaATK starts at 8.
     */
    public Double getSlimeHP(){
        return slimeHP;
    }

    public void setSlimeHP(Double stat){
        slimeHP = stat;
    }

    public static Double slimeATK = 10D;
    
    public Double getSlimeATK(){
        return slimeATK;
    }

    public void setSlimeATK(Double stat){
        slimeATK = stat;
    }

    public static Double slimeMS = 0.7D;
    
    public Double getSlimeMS(){
        return slimeMS;
    }

    public void setSlimeMS(Double stat){
        slimeMS = stat;
    }

    public static Boolean slimeSameHP = false;

    public Boolean getSlimeSameHP(){
        return slimeSameHP;
    }

    public void setSlimeSameHP(Boolean stat){
        slimeSameHP = stat;
    }

    public static Boolean slimeSameATK = true;

    public Boolean getSlimeSameATK(){
        return slimeSameATK;
    }

    public void setSlimeSameATK(Boolean stat){
        slimeSameATK = stat;
    }

    public static Boolean slimeSameMS = true;

    public Boolean getSlimeSameMS(){
        return slimeSameMS;
    }

    public void setSlimeSameMS(Boolean stat){
        slimeSameMS = stat;
    }

    // ghast

    public static Double ghastHP = 20D;
    
    /**
     * The ghast group has HP plus BfireballDMG and no MS field.
     */
    public Double getGhastHP(){
        return ghastHP;
    }

    public void setGhastHP(Double stat){
        ghastHP = stat;
    }

    public static Double BfireballDMG = 12D;
    
    public Double getBFireballDMG(){
        return BfireballDMG;
    }

    public void setBFireballDMG(Double stat){
        BfireballDMG = stat;
    }

    // wither

    public static Double witherHP = 600D;
    
    /**
     * Wither defaults are 600 and 12.
     */
    public Double getWitherHP(){
        return witherHP;
    }

    public void setWitherHP(Double stat){
        witherHP = stat;
    }

    public static Double skullDMG = 12D;
    
    public Double getSkullDMG(){
        return skullDMG;
    }

    public void setSkullDMG(Double stat){
        skullDMG = stat;
    }

    // ender dragon

    public static Double dragonATK = 15D;
    
    /**
     * The dragon group has no HP field: it holds dragonATK 15, dragonBreath 10 and an Integer
     * dragonReduction of 50.
     */
    public Double getDragonATK(){
        return dragonATK;
    }

    public void setDragonATK(Double stat){
        dragonATK = stat;
    }

    public static Double dragonBreath = 10D;
    
    public Double getDragonBreath(){
        return dragonBreath;
    }

    public void setDragonBreath(Double stat){
        dragonBreath = stat;
    }

    public static Integer dragonReduction = 50;

    
    /**
     * dragonReduction is an Integer, unlike the other dragon values, so its setter takes whole
     * numbers only.
     */
    public Integer getDragonReduction(){
        return dragonReduction;
    }

    public void setDragonReduction(Integer stat){
        dragonReduction = stat;
    }

    // warden

    public static Double wardenHP = 800D;
    
    /**
     * Warden defaults are 800, 45 and 0.35, plus wardenSonic at 16.
     */
    public Double getWardenHP(){
        return wardenHP;
    }

    public void setWardenHP(Double stat){
        wardenHP = stat;
    }

    public static Double wardenATK = 45D;
    
    public Double getWardenATK(){
        return wardenATK;
    }

    public void setWardenATK(Double stat){
        wardenATK = stat;
    }

    public static Double wardenMS = 0.35D;
    
    public Double getWardenMS(){
        return wardenMS;
    }

    public void setWardenMS(Double stat){
        wardenMS = stat;
    }

    public static Double wardenSonic = 16D;
    
    public Double getWardenSonic(){
        return wardenSonic;
    }

    public void setWardenSonic(Double stat){
        wardenSonic = stat;
    }

    // silverfish

    public static Double silverHP = 12D;
    
    public Double getSilverHP(){
        return silverHP;
    }

    public void setSilverHP(Double stat){
        silverHP = stat;
    }

    public static Double silverATK = 3D;
    
    public Double getSilverATK(){
        return silverATK;
    }

    public void setSilverATK(Double stat){
        silverATK = stat;
    }

    public static Double endermiteATK = 3D;
    
    /**
     * endermiteATK is stored apart from silverATK, though both start at 3.
     */
    public Double getEndermiteATK(){
        return endermiteATK;
    }

    public void setEndermiteATK(Double stat){
        endermiteATK = stat;
    }

    public static Double silverMS = 0.3D;
    
    public Double getSilverMS(){
        return silverMS;
    }

    public void setSilverMS(Double stat){
        silverMS = stat;
    }

    // shulker

    public static Double shulkerHP = 60D;
    
    /**
     * The shulker group holds shulkerHP 60 and shulkerBLT 7.
     */
    public Double getShulkerHP(){
        return shulkerHP;
    }

    public void setShulkerHP(Double stat){
        shulkerHP = stat;
    }

    public static Double shulkerBLT = 7D;
    
    public Double getShulkerBLT(){
        return shulkerBLT;
    }

    public void setShulkerBLT(Double stat){
        shulkerBLT = stat;
    }
    
    // pillager

    public static Double pillagerHP = 36D;
    
    /**
     * Pillager defaults are 36, 5 and 0.4.
     */
    public Double getPillagerHP(){
        return pillagerHP;
    }

    public void setPillagerHP(Double stat){
        pillagerHP = stat;
    }

    public static Double pillagerATK = 5D;
    
    public Double getPillagerATK(){
        return pillagerATK;
    }

    public void setPillagerATK(Double stat){
        pillagerATK = stat;
    }

    public static Double pillagerMS = 0.4D;
    
    public Double getPillagerMS(){
        return pillagerMS;
    }

    public void setPillagerMS(Double stat){
        pillagerMS = stat;
    }

    public static Integer pillCharge = 2;
    
    /**
     * pillCharge and pillPiercing both default to 2, independent of the piglin pair.
     */
    public Integer getPillCharge(){
        return pillCharge;
    }

    public void setPillCharge(Integer stat){
        pillCharge = stat;
    }

    public static Integer pillPiercing = 2;
    
    public Integer getPillPiercing(){
        return pillPiercing;
    }

    public void setPillPiercing(Integer stat){
        pillPiercing = stat;
    }

    // vindicator

    public static Double vindicatorHP = 36D;
    
    /**
     * Vindicator defaults are 36, 10 and 0.4.
     */
    public Double getVindicatorHP(){
        return vindicatorHP;
    }

    public void setVindicatorHP(Double stat){
        vindicatorHP = stat;
    }

    public static Double vindicatorATK = 10D;
    
    public Double getVindicatorATK(){
        return vindicatorATK;
    }

    public void setVindicatorATK(Double stat){
        vindicatorATK = stat;
    }

    public static Double vindicatorMS = 0.4D;
    
    public Double getVindicatorMS(){
        return vindicatorMS;
    }

    public void setVindicatorMS(Double stat){
        vindicatorMS = stat;
    }

    //hoglin

    public static Double hoglinHP = 80D;
    
    /**
     * Hoglin defaults are 80, 9 and 0.35.
     */
    public Double getHoglinHP(){
        return hoglinHP;
    }

    public void setHoglinHP(Double stat){
        hoglinHP = stat;
    }

    public static Double hoglinATK = 9D;
    
    public Double getHoglinATK(){
        return hoglinATK;
    }

    public void setHoglinATK(Double stat){
        hoglinATK = stat;
    }

    public static Double hoglinMS = 0.35D;
    
    public Double getHoglinMS(){
        return hoglinMS;
    }

    public void setHoglinMS(Double stat){
        hoglinMS = stat;
    }

    //ravager

    public static Double ravagerHP = 200D;
    
    /**
     * Ravager defaults are 200, 18 and 0.4.
     */
    public Double getRavagerHP(){
        return ravagerHP;
    }

    public void setRavagerHP(Double stat){
        ravagerHP = stat;
    }

    public static Double ravagerATK = 18D;
    
    public Double getRavagerATK(){
        return ravagerATK;
    }

    public void setRavagerATK(Double stat){
        ravagerATK = stat;
    }

    public static Double ravagerMS = 0.4D;
    
    public Double getRavagerMS(){
        return ravagerMS;
    }

    public void setRavagerMS(Double stat){
        ravagerMS = stat;
    }

    // evoker
    
    public static Double evokerHP = 36D;
    
    /**
     * The evoker group has HP, MS and evoFang at 36, 0.5 and 11, and no ATK field.
     */
    public Double getEvokerHP(){
        return evokerHP;
    }

    public void setEvokerHP(Double stat){
        evokerHP = stat;
    }

    public static Double evokerMS = 0.5D;
    
    public Double getEvokerMS(){
        return evokerMS;
    }

    public void setEvokerMS(Double stat){
        evokerMS = stat;
    }

    public static Double evoFang = 11D;
    
    public Double getEvoFang(){
        return evoFang;
    }

    public void setEvoFang(Double stat){
        evoFang = stat;
    }

    //vex

    public static Double vexHP = 21D;
    
    /**
     * The vex group has only HP and ATK, at 21 and 8.
     */
    public Double getVexHP(){
        return vexHP;
    }

    public void setVexHP(Double stat){
        vexHP = stat;
    }

    public static Double vexATK = 8D;
    
    public Double getVexATK(){
        return vexATK;
    }

    public void setVexATK(Double stat){
        vexATK = stat;
    }

    //phantom

    public static Double phantomHP = 40D;
    
    /**
     * The phantom group has only HP and ATK, at 40 and 8.
     */
    public Double getPhantomHP(){
        return phantomHP;
    }

    public void setPhantomHP(Double stat){
        phantomHP = stat;
    }

    public static Double phantomATK = 8D;
    
    public Double getPhantomATK(){
        return phantomATK;
    }

    public void setPhantomATK(Double stat){
        phantomATK = stat;
    }

    //witch
    
    public static Double witchHP = 65D;
    
    /**
     * The witch group holds 65, 0.28 and witchPot 10.
     */
    public Double getWitchHP(){
        return witchHP;
    }

    public void setWitchHP(Double stat){
        witchHP = stat;
    }

    public static Double witchMS = 0.28D;
    
    public Double getWitchMS(){
        return witchMS;
    }

    public void setWitchMS(Double stat){
        witchMS = stat;
    }

    public static Double witchPot = 10D;
    
    public Double getWitchPot(){
        return witchPot;
    }

    /**
     * Like every setter in this class, replaces the static value for all instances at once.
     */
    public void setWitchPot(Double stat){
        witchPot = stat;
    }

}
