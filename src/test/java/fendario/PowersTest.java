/*
 * Exercises the powers a player earns from saved kill counts: effects when hurt or when hitting,
 * right-click toggles, kill rewards and drops, absorption, passive effects, elytra flight and
 * wear, and what respawn, reload and disabled powers change. Each test writes counts with
 * Run.counts, runs "; "-separated console lines, and reads player or mob look blocks through has,
 * which compares whole effect lists.
 */
package fendario;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The kill powers of scores, run in the stand-in through its console. */
class PowersTest {
    @TempDir
    Path dir;

    /** Run.lines with the lines split at "; ". */
    String run(String lines) throws Exception {
        return Run.lines(dir, lines.split("; "));
    }

    /** The n-th (negative: from the end) `look WHO` holds each text; "[TYPE AMP (TICKS), ...]" is the effects. */
    static void has(String out, String who, int n, String... texts) {
        List<String> blocks = new ArrayList<>();
        // The leading newline lets the first line split like the rest; a block is one unindented
        // line plus its indented lines, so each look yields one block.
        for (String block : ("\n" + out).split("\n(?=\\S)")) {
            if (block.startsWith(who + ": health")) {
                // The added newline lets a text ending in \n match the block's last line.
                blocks.add(block + "\n");
            }
        }
        String block = blocks.get(n < 0 ? blocks.size() + n : n);
        for (String text : texts) {
            // "[SPEED 0, JUMP 1 (20)]" becomes "effects [SPEED 0 (999999 ticks), JUMP 1 (20
            // ticks)]", and since the whole bracketed list must appear, "[]" demands no effects at
            // all.
            String want = !text.startsWith("[") ? text // TICKS left out: 999999
                    : "effects " + text.replaceAll("(\\w+ \\d+)(?=[,\\]])", "$1 (999999)").replace(")", " ticks)");
            assertTrue(block.contains(want), want + " not in\n" + block);
        }
    }

    @Test
    void damagePowersHealAndRegenerate() throws Exception {
        // At 50 undead and 2 wither kills, POISON turns into REGENERATION of the same level and
        // length, and the MAGIC and WITHER hits each take 0.0 at 16/20, the wither effect gone by
        // the next look. Ann's regeneration is absent four ticks after her hurt and there one tick
        // later.
        Run.counts(dir, "Sam undead 50 wither 2", "Ann axolotl 10");
        String out = run("join Sam; join Ann; effect Sam POISON 600 1; hurt Sam POISON 3; look Sam; "
                + "hurt Sam ENTITY_ATTACK 8; hurt Sam MAGIC 6; effect Sam WITHER 100 1; hurt Sam WITHER 2; look Sam; "
                + "hurt Ann ENTITY_ATTACK 1; wait 4; look Ann; wait 1; look Ann");
        has(out, "Sam", 0, "health 20.0/20.0", "[REGENERATION 1 (600)]");
        assertEquals(2, Run.count(out, "Sam takes 0.0 damage (health 16.0/20.0"));
        has(out, "Sam", 1, "health 16.0/20.0", "[REGENERATION 1 (600)]");
        has(out, "Ann", 0, "[]");
        has(out, "Ann", 1, "[REGENERATION 0 (499)]");
    }

    @Test
    void damagePowerThresholdsAndAxolotlTiers() throws Exception {
        // One kill short of each tier, poison, magic and wither all do damage (19, 15, 14) and
        // both effects remain. With 5 axolotl kills at 10/20 regeneration comes, shorter than at
        // 10 kills; 9 kills at 11/20 and 4 kills at 5/20 get none.
        Run.counts(dir, "Sam undead 49 wither 1", "Ann axolotl 5", "Bob axolotl 9", "Cid axolotl 4");
        String out = run("join Sam; join Ann; join Bob; join Cid; effect Sam POISON 600 1; hurt Sam POISON 1; "
                + "hurt Sam MAGIC 4; effect Sam WITHER 100 1; hurt Sam WITHER 1; hurt Ann ENTITY_ATTACK 10; "
                + "hurt Bob ENTITY_ATTACK 9; hurt Cid ENTITY_ATTACK 15; wait 5; look Sam; look Ann; look Bob; "
                + "look Cid");
        Run.has(out, "Sam takes 1.0 damage (health 19.0", "Sam takes 4.0 damage (health 15.0",
                "Sam takes 1.0 damage (health 14.0");
        has(out, "Sam", 0, "[POISON 1 (595), WITHER 1 (95)]");
        has(out, "Ann", 0, "[REGENERATION 0 (299)]");
        has(out, "Bob", 0, "[]");
        has(out, "Cid", 0, "[]");
    }

    @Test
    void attackPowersWitherThornsAndLevitation() throws Exception {
        Run.counts(dir, "Sam wither 1 elderGuardian 1 shulker 1 levitation true");
        // #1 is hit by Sam and hits back; #2 is shot by Sam and shoots back. Both end at 36/40
        // with 100 ticks of WITHER, only the shot one levitates, and the DISPENSER arrow must not
        // log "Could not pass".
        String out = run("join Sam; spawn ZOMBIE; spawn ZOMBIE; hit Sam #1 ENTITY_ATTACK 2; "
                + "hit #1 Sam ENTITY_ATTACK 4; hit ARROW #2 PROJECTILE 2 from Sam; "
                + "hit ARROW Sam PROJECTILE 4 from #2; hit ARROW Sam PROJECTILE 4 from DISPENSER; look #1; "
                + "look #2");
        assertFalse(out.contains("Could not pass"), out);
        has(out, "#1 ZOMBIE", -1, "health 36.0/40.0", "[WITHER 1 (100)]");
        has(out, "#2 ZOMBIE", -1, "health 36.0/40.0", "[LEVITATION 0 (20), WITHER 1 (100)]");
    }

    @Test
    void attackPowerTiersAndTheirLimits() throws Exception {
        Run.counts(dir, "Ann wither 2 elderGuardian 3 shulker 10 levitation true", "Bob shulker 5 elderGuardian 1");
        // Ann's higher counts give 160 ticks of WITHER, 30 of LEVITATION and take #1 to 35/40. Bob
        // has no levitation flag, so #3 gets no effect, and with DAMAGE_RESISTANCE 4 his hit back
        // costs #3 nothing beyond his own two hits.
        String out = run("join Ann; join Bob; spawn ZOMBIE; spawn ZOMBIE; spawn ZOMBIE; hit Ann #1 ENTITY_ATTACK 2; "
                + "hit ARROW #2 PROJECTILE 2 from Ann; hit Bob #3 ENTITY_ATTACK 2; "
                + "hit ARROW #3 PROJECTILE 2 from Bob; hit #1 Ann ENTITY_ATTACK 4; "
                + "effect Bob DAMAGE_RESISTANCE 100 4; hit #3 Bob ENTITY_ATTACK 4; look #1; look #2; look #3");
        has(out, "#1 ZOMBIE", -1, "health 35.0/40.0", "[WITHER 1 (160)]");
        has(out, "#2 ZOMBIE", -1, "[LEVITATION 0 (30), WITHER 1 (160)]");
        has(out, "#3 ZOMBIE", -1, "health 36.0/40.0", "[]");
    }

    @Test
    void rightClickPowersExplodeAndToggle() throws Exception {
        Run.counts(dir, "Sam creeper 1 chicken 10 shulker 1 bat 5");
        // The second gunpowder use falls in the cooldown, so one explosion and one gunpowder; the
        // shell goes on, off, on, leaving the flag saved true, and feather and spider eye toggle
        // on then off.
        String out = run("join Sam; give Sam GUNPOWDER 3; use Sam; use Sam; look Sam; give Sam FEATHER offhand; "
                + "use Sam offhand; look Sam; use Sam offhand; give Sam SHULKER_SHELL; use Sam; use Sam; use Sam; "
                + "give Sam FERMENTED_SPIDER_EYE; use Sam; look Sam; use Sam; look Sam");
        assertEquals(1, Run.count(out, "explosion of power 4.0 at Sam"));
        has(out, "Sam", 0, "hand GUNPOWDER x2");
        has(out, "Sam", 1, "[SLOW_FALLING 0]");
        Run.has(out, "Sam: You still need to wait 1s\n", "Sam: Slow Falling enabled.", "Sam: Slow Falling disabled.",
                "Sam: Night Vision disabled.");
        assertEquals(2, Run.count(out, "Sam: Levitation Projectiles enabled."));
        assertEquals(1, Run.count(out, "Sam: Levitation Projectiles disabled."));
        assertTrue(Run.playerdata(dir).contains("levitation:\n  " + Run.uuid("Sam") + ": true"));
        has(out, "Sam", 2, "[NIGHT_VISION 0]");
        has(out, "Sam", 3, "[]");
    }

    @Test
    void gunpowderTiersAndNoPowerWithoutKills() throws Exception {
        // 15 creeper kills give DAMAGE_RESISTANCE 2 and 30 give 3, for 10 ticks; 14 still explode
        // without it, making 3 explosions, and the gunpowder comes from the hand used. Cid, one
        // short at chicken 9 and bat 4, gets no effect or message.
        Run.counts(dir, "Sam creeper 15", "Ann creeper 30", "Bob creeper 14", "Cid chicken 9 bat 4");
        String out = run("join Sam; join Ann; join Bob; join Cid; give Sam GUNPOWDER 1 offhand; use Sam offhand; "
                + "look Sam; give Ann GUNPOWDER 2; use Ann; look Ann; give Bob GUNPOWDER 2; use Bob; look Bob; "
                + "give Cid GUNPOWDER 2; use Cid; give Cid FEATHER; use Cid; give Cid FERMENTED_SPIDER_EYE offhand; "
                + "use Cid offhand; give Cid SHULKER_SHELL; use Cid; look Cid");
        has(out, "Sam", 0, "[DAMAGE_RESISTANCE 2 (10)]", "off hand empty");
        has(out, "Ann", 0, "[DAMAGE_RESISTANCE 3 (10)]", "hand GUNPOWDER x1");
        has(out, "Bob", 0, "[]", "hand GUNPOWDER x1");
        assertEquals(3, Run.count(out, "explosion of power 4.0 at "));
        has(out, "Cid", 0, "[]");
        assertFalse(out.matches("(?s).*Cid: (Slow|Night|Levitation|You still).*"));
    }

    @Test
    void killRewardsEffectsAndDrops() throws Exception {
        Run.counts(dir, "Sam spider 1");
        // Ann's kills are of mobs never spawned, which take IDs #1 to #5 in kill order; Sam's look
        // shows only his own spider passive.
        String out = run("join Sam; join Ann; kill Ann ZOMBIE; look Sam; kill Ann BAT; kill Ann WARDEN; "
                + "kill Ann HOGLIN; kill Ann WITCH; look Ann");
        has(out, "Sam", 0, "[SPEED 0]");
        Run.has(out, "#2 BAT drops FERMENTED_SPIDER_EYE x1\n", "#3 WARDEN drops NETHERITE_SCRAP x1\n",
                "#5 WITCH drops LINGERING_POTION x1 named \"Lingering Potion of Harming\" effects [HARM 2 (1 ticks)] "
                + "colour #008080\n");
        has(out, "Ann", 0,
                "[HEALTH_BOOST 2 (9999999), NIGHT_VISION 0 (6000), REGENERATION 1 (40), SATURATION 0 (8)]");
    }

    @Test
    void killRewardTiers() throws Exception {
        // Sam's 15th undead doubles regeneration to 80 ticks and his 5th guardian gives 6000 ticks
        // of conduit power; Ann's Wither kill reaches 50 undead (level 2) and her 10th guardian
        // makes it passive; Bob's first gives 2400. Sam's 5th bat drops the eye but adds no Night
        // Vision.
        Run.counts(dir, "Sam undead 14 guardian 4 bat 4 silver 9", "Ann undead 49 guardian 9");
        String out = run("join Sam; join Ann; join Bob; kill Sam SKELETON; kill Ann WITHER; kill Sam GUARDIAN; "
                + "kill Ann GUARDIAN; kill Bob GUARDIAN; kill Sam BAT; kill Sam ENDERMITE; kill Bob SILVERFISH; "
                + "kill Bob RAVAGER; look Sam; look Ann; look Bob");
        has(out, "Sam", 0, "[CONDUIT_POWER 0 (6000), FAST_DIGGING 0, REGENERATION 1 (80)]");
        Run.has(out, "#6 BAT drops FERMENTED_SPIDER_EYE x1\n");
        has(out, "Ann", 0, "[CONDUIT_POWER 0, REGENERATION 2 (80)]");
        has(out, "Bob", 0, "[CONDUIT_POWER 0 (2400), FAST_DIGGING 0 (12000), SATURATION 0 (8)]");
    }

    @Test
    void absorptionPerMobIsOnlyRaised() throws Exception {
        String lines = "join Sam";
        // Each kill is looked at, then cleared by a respawn, except that EVOKER and a second
        // PIGLIN share a step; these seven kills use #1 to #7, so the spawned slimes are #8 to
        // #10.
        for (String kill : "PIGLIN,PILLAGER,VINDICATOR,PIGLIN_BRUTE,EVOKER; kill Sam PIGLIN,SLIME".split(",")) {
            lines += "; kill Sam " + kill + "; look Sam; respawn Sam";
        }
        String out = run(lines + "; spawn SLIME size 2; kill Sam #8; look Sam; spawn SLIME size 3; kill Sam #9; "
                + "look Sam; spawn SLIME size 0; kill Sam #10; look Sam");
        // The PIGLIN after EVOKER keeps 12 and the size 0 slime keeps 8, since a lower value never
        // replaces a higher one until a respawn.
        double[] absorption = {4, 4, 8, 12, 12, 4, 6, 8, 8};
        for (int i = 0; i < absorption.length; i++) {
            has(out, "Sam", i, "absorption " + absorption[i] + "\n");
        }
    }

    @Test
    void passiveTiersForEveryOnlinePlayer() throws Exception {
        Run.counts(dir,
                "Sam spider 1 enderman 1 ironGolem 1 bunny 14 dolphin 3 guardian 10 warden 1 fireRes 20 silver 10",
                "Ann spider 20 enderman 10 ironGolem 4 bunny 15 warden 2",
                "Bob spider 19 enderman 9 ironGolem 3 bunny 1 dolphin 2 guardian 9 fireRes 19 silver 9",
                "Cid warden 1", "Dan warden 2");
        // Bob's chicken kill comes with all five online. Sam and Ann reach each tier, Bob is one
        // short of the second tiers and of the dolphin, guardian, fire and silverfish ones; Cid's
        // own 100-tick HEALTH_BOOST 0 is kept, while Dan's gives way to level 4.
        String out = run("join Sam; join Ann; join Bob; join Cid; join Dan; effect Cid HEALTH_BOOST 100 0; "
                + "effect Dan HEALTH_BOOST 100 0; kill Bob CHICKEN; look Sam; look Ann; look Bob; look Cid; "
                + "look Dan");
        has(out, "Sam", 0, "[CONDUIT_POWER 0, DAMAGE_RESISTANCE 0, DOLPHINS_GRACE 0, FAST_DIGGING 0, "
                + "FIRE_RESISTANCE 0, HEALTH_BOOST 2 (9999999), INCREASE_DAMAGE 0, JUMP 0, SPEED 0]");
        has(out, "Ann", 0, "[DAMAGE_RESISTANCE 1, HEALTH_BOOST 4 (9999999), INCREASE_DAMAGE 1, JUMP 1, SPEED 1]");
        has(out, "Bob", 0, "[DAMAGE_RESISTANCE 0, INCREASE_DAMAGE 0, JUMP 0, SPEED 0]");
        has(out, "Cid", 0, "[HEALTH_BOOST 0 (100)]");
        has(out, "Dan", 0, "[HEALTH_BOOST 4 (9999999)]");
    }

    @Test
    void vexAndPhantomDropElytra() throws Exception {
        // Drops are random, so 30 kills only bound the phantom count between 1 and 29, and the vex
        // needs one.
        String out = run("join Sam" + "; kill Sam PHANTOM; kill Sam VEX".repeat(30));
        int phantom = Run.count(out, "PHANTOM drops ELYTRA x1 damage 400\n");
        assertTrue(phantom > 0 && phantom < 30, "phantom drops " + phantom);
        assertTrue(Run.count(out, "VEX drops ELYTRA x1 damage 400\n") > 0);
    }

    @Test
    void respawnRestoresPassivesAfterFiveTicks() throws Exception {
        Run.counts(dir,
                "Sam spider 20 enderman 1 ironGolem 4 bunny 15 dolphin 3 guardian 10 warden 1 fireRes 20 silver 10",
                "Ann spider 1 enderman 10 ironGolem 1 bunny 1 warden 2 dolphin 2 guardian 9 fireRes 14 silver 9");
        // The passives return on the fifth tick after respawn, not the fourth.
        String out = run("join Sam; join Ann; respawn Sam; respawn Ann; wait 4; look Sam; wait 1; look Sam; "
                + "look Ann").replace("999998 ticks", "999999 ticks"); // one tick has passed since the grant
        has(out, "Sam", 0, "[]");
        has(out, "Sam", 1, "[CONDUIT_POWER 0, DAMAGE_RESISTANCE 1, DOLPHINS_GRACE 0, FAST_DIGGING 0, "
                + "FIRE_RESISTANCE 0, HEALTH_BOOST 2, INCREASE_DAMAGE 0, JUMP 1, SPEED 1]");
        has(out, "Ann", 0, "[DAMAGE_RESISTANCE 0, HEALTH_BOOST 4, INCREASE_DAMAGE 1, JUMP 0, SPEED 0]");
    }

    @Test
    void gameModeSetsFlySpeed() throws Exception {
        String out = run("join Sam; gamemode Sam survival; look Sam; gamemode Sam creative; look Sam; "
                + "gamemode Sam adventure; look Sam; gamemode Sam spectator; look Sam");
        // Survival and adventure give 0.04, creative and spectator 0.1, in gamemode line order.
        String[] speeds = {"0.04", "0.1", "0.04", "0.1"};
        for (int i = 0; i < speeds.length; i++) {
            has(out, "Sam", i, "fly speed " + speeds[i] + "\n");
        }
    }

    @Test
    void elytraFlight() throws Exception {
        Run.counts(dir, "Sam dragon 1");
        // With 1 dragon kill and an elytra worn, moving allows flight; two flying moves wear it to
        // damage 1, and an empty chest stack ends the allowance.
        String out = run("join Sam; give Sam ELYTRA chest; move Sam; look Sam; move Sam fly; move Sam fly; "
                + "look Sam; give Sam ELYTRA 0 chest; move Sam; look Sam");
        has(out, "Sam", 0, "allow flight true, flying false", "chest ELYTRA x1\n");
        has(out, "Sam", 1, "allow flight true, flying true", "chest ELYTRA x1 damage 1\n");
        has(out, "Sam", 2, "allow flight false, flying false");
    }

    @Test
    void elytraFlightLimitsAndModes() throws Exception {
        Run.counts(dir, "Sam dragon 1", "Ann dragon 1", "Bob dragon 0");
        // An elytra at 430 flies until one move wears it to 431, and one at 431 never does; 0
        // dragon kills are refused, a feather in the chest gives nothing, and creative flies
        // whatever the wear.
        String out = run("join Sam; join Ann; join Bob; give Sam ELYTRA chest damage:430; move Sam; move Sam fly; "
                + "look Sam; give Ann ELYTRA chest damage:431; move Ann; look Ann; give Bob ELYTRA chest; move Bob; "
                + "move Bob fly; give Ann ELYTRA chest; move Ann; give Ann FEATHER chest; move Ann; look Ann; "
                + "gamemode Sam creative; move Sam fly; look Sam");
        has(out, "Sam", 0, "allow flight false, flying false", "chest ELYTRA x1 damage 431\n");
        has(out, "Ann", 0, "allow flight false");
        Run.has(out, "Bob may not fly");
        has(out, "Ann", 1, "allow flight false");
        has(out, "Sam", 1, "allow flight true, flying true");
    }

    @Test
    void elytraWearFollowsUnbreaking() throws Exception {
        List<String> lines = new ArrayList<>();
        String[] counts = new String[60];
        for (int i = 0; i < 60; i++) {
            counts[i] = "P" + i + " dragon 1";
            // Each of sixty players makes one flying move with Unbreaking III; wear is random, so
            // the check only bounds how many show damage.
            lines.add("join P%1$d; give P%1$d ELYTRA chest DURABILITY:3; move P%1$d; move P%1$d fly; look P%1$d"
                    .formatted(i));
        }
        Run.counts(dir, counts);
        String out = run(String.join("; ", lines));
        int worn = Run.count(out, "chest ELYTRA x1 {DURABILITY=3} damage 1\n");
        assertTrue(worn > 0 && worn < 40, "worn " + worn);
    }

    @Test
    void reloadWhileDisabledStripsLongEffects() throws Exception {
        Run.config(dir, "disablePowers: false", "disablePowers: true");
        Run.counts(dir, "Sam spider 20 levitation true");
        String lines = "join Sam; effect Sam DAMAGE_RESISTANCE 23999 0; effect Sam REGENERATION 999999 0";
        // The ten listed types at 24000 ticks are stripped on reload, while DAMAGE_RESISTANCE at
        // 23999 and REGENERATION, not listed, stay, and levitation is saved as false.
        for (String type : ("SPEED INCREASE_DAMAGE JUMP DOLPHINS_GRACE CONDUIT_POWER NIGHT_VISION SLOW_FALLING "
                + "FIRE_RESISTANCE HEALTH_BOOST FAST_DIGGING").split(" ")) {
            lines += "; effect Sam " + type + " 24000 1";
        }
        String out = run(lines + "; reload; look Sam");
        has(out, "Sam", 0, "[DAMAGE_RESISTANCE 0 (23999), REGENERATION 0]");
        assertTrue(Run.playerdata(dir).contains("levitation:\n  " + Run.uuid("Sam") + ": false"));
    }

    @Test
    void reloadGrantsPassives() throws Exception {
        Run.counts(dir, "Sam spider 20 warden 2 silver 10 levitation true",
                "Ann enderman 1 ironGolem 4 dolphin 3 guardian 10");
        // Reload grants each player's passives at once and leaves levitation saved true.
        String out = run("join Sam; join Ann; reload; look Sam; look Ann");
        has(out, "Sam", 0, "[FAST_DIGGING 0, HEALTH_BOOST 4, SPEED 1]");
        has(out, "Ann", 0, "[CONDUIT_POWER 0, DAMAGE_RESISTANCE 1, DOLPHINS_GRACE 0, INCREASE_DAMAGE 0]");
        assertTrue(Run.playerdata(dir).contains(Run.uuid("Sam") + ": true"));
    }

    @Test
    void disabledPowersDoNothingButFlySpeed() throws Exception {
        Run.config(dir, "disablePowers: false", "disablePowers: true");
        Run.counts(dir, "Sam creeper 1 undead 50 spider 1 dragon 1 wither 2");
        // With powers disabled there is no explosion, poison does its full 2, the zombie gets no
        // wither, no flight is allowed and no passive returns after respawn; only the adventure
        // fly speed of 0.04 is still set.
        String out = run("join Sam; give Sam GUNPOWDER 2; use Sam; effect Sam POISON 100 0; hurt Sam POISON 2; "
                + "spawn ZOMBIE; hit Sam #1 ENTITY_ATTACK 1; look #1; kill Sam #1; give Sam ELYTRA chest; move Sam; "
                + "look Sam; respawn Sam; wait 5; gamemode Sam adventure; look Sam");
        assertFalse(out.contains("explosion"));
        Run.has(out, "Sam takes 2.0 damage (health 18.0/20.0");
        has(out, "#1 ZOMBIE", -1, "[]");
        has(out, "Sam", 0, "[POISON 0 (100)]", "allow flight false");
        has(out, "Sam", 1, "[]", "fly speed 0.04\n");
    }
}
