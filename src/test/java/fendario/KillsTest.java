/*
 * Checks kill counting into eighteen groups and the messages each count sends, the death reset of
 * counts, the stats and weapon enchantments mobs get at spawn, and the damage put in place of
 * certain hits. Each test first writes its config changes and saved counts into its own temporary
 * folder with Run.config and Run.counts, then runs console lines with Run.lines. The static
 * helpers build the expected text from plain numbers, and the tests compare it against the output.
 */
package fendario;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Kill counting, death reset, mob stats at spawn and damage overrides, through the stand-in's console. */
class KillsTest {
    @TempDir
    Path dir;

    /** The amounts of the "takes N damage" lines, in order. */
    private static String taken(String out) {
        // Collects every damage amount in output order, so a whole run is checked in one string:
        // three hits give something like "9.0 12.0 7.0".
        return Pattern.compile("takes (\\S+) damage").matcher(out).results().map(r -> r.group(1))
                .collect(Collectors.joining(" "));
    }

    /** Hits of 1 on Steve, from "BY CAUSE [from SOURCE]" items split by "|". */
    private static String hits(String items) {
        // Every item becomes one console line at base damage 1, so any other amount in the output
        // came from the plugin: "WARDEN SONIC_BOOM|" gives "hit WARDEN Steve SONIC_BOOM 1", and
        // "SPLASH_POTION MAGIC from WITCH" gives "hit SPLASH_POTION Steve MAGIC 1 from WITCH".
        return items.replaceAll("(\\w+) (\\w+)( from \\w+)?\\|?", "hit $1 Steve $2 1$3\n");
    }

    /** Steve's /show lines for these counts. */
    private static String show(int... n) {
        // Group names in /show order; an argument's position picks its group, so show(7, 10) means
        // 7 Undead Mobs and 10 Spiders, and groups past the end of n print 0.
        String[] groups = ("Undead Mobs,Spiders,Creepers,Endermen,Iron Golems,Axolotls,Rabbits,Dolphins,Guardians,"
                + "Elder Guardians,Bats,Chickens,Ender Dragons,Withers,Fire resistant mobs,Wardens,Silverfishes,"
                + "Shulkers").split(",");
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < groups.length; i++) {
            s.append("Steve: You killed ").append(i < n.length ? n[i] : 0).append(' ').append(groups[i]).append(".\n");
        }
        return s.toString();
    }

    /** The look lines of a mob ("#ID TYPE") with these health, attack and speed values. */
    private static String mob(String head, String tail, double hp, double atk, double ms) {
        // tail goes right after the absorption value, where slimes show ", size 2"; int arguments
        // widen to double, so hp 50 prints as "50.0".
        return head + ": health " + hp + "/" + hp + ", absorption 0.0" + tail + "\n  attributes GENERIC_MAX_HEALTH "
                + hp + ", GENERIC_ATTACK_DAMAGE " + atk + ", GENERIC_KNOCKBACK_RESISTANCE 0.0, GENERIC_MOVEMENT_SPEED "
                + ms + "\n";
    }

    private static String levitation(Path folder) throws Exception {
        // Keeps what follows the first levitation section header, so a startsWith check on the
        // result reads that section's first entry.
        return Run.playerdata(folder).split("levitation:\n  ")[1];
    }

    @Test
    void playerKillsAddOneToTheMobsGroup() throws Exception {
        // Turns each of the 34 names into a "kill Steve NAME" line; SLIME and HOGLIN fall in no
        // group, and WITHER counts as both an Undead Mob and a Wither, giving 12 and 1.
        String out = Run.lines(dir, "join Steve", ("ZOMBIE SKELETON SKELETON_HORSE HUSK STRAY DROWNED ZOMBIE_VILLAGER "
                + "ZOMBIE_HORSE ZOMBIFIED_PIGLIN ZOGLIN WITHER_SKELETON WITHER SPIDER CAVE_SPIDER CREEPER ENDERMAN "
                + "IRON_GOLEM AXOLOTL RABBIT DOLPHIN GUARDIAN ELDER_GUARDIAN BAT CHICKEN ENDER_DRAGON MAGMA_CUBE GHAST "
                + "BLAZE WARDEN SILVERFISH ENDERMITE SHULKER SLIME HOGLIN").replaceAll("(\\S+) ?", "kill Steve $1\n"),
                "Steve /show");
        Run.has(out, show(12, 2, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 3, 1, 2, 1));
        // Fourteen groups send their message at the first kill; axolotls, dolphins, chickens and
        // fire-resistant mobs don't, and no later kill here, such as the second spider, crosses a
        // threshold.
        assertEquals(14, Run.count(out, "Steve hears ENTITY_PLAYER_LEVELUP at Steve"));
    }

    @Test
    void eachThresholdSendsItsMessageAndSoundOnce() throws Exception {
        // Each row is "GROUP COUNT MOB MESSAGE": player Pi starts with COUNT saved kills and kills
        // one MOB, testing the step from COUNT to COUNT + 1, so "undead 14 ZOMBIE Kill
        // Regeneration Time+" expects that line when 14 becomes 15. A "-" message means the step
        // brings neither a line nor a sound.
        String[] rows = """
                undead 0 ZOMBIE Regeneration after kill.|undead 14 ZOMBIE Kill Regeneration Time+
                undead 49 ZOMBIE Healing from poison & Instant DMG unlocked|undead 15 ZOMBIE -
                creeper 0 CREEPER Right click gunpowder to explode.
                creeper 14 CREEPER Resistance III before explosion unlocked.
                creeper 29 CREEPER Resistance before explosion+|spider 0 CAVE_SPIDER Passive Speed unlocked.
                spider 19 SPIDER Speed+|enderman 0 ENDERMAN Passive Strenght unlocked.|enderman 9 ENDERMAN Strenght+
                ironGolem 0 IRON_GOLEM Passive Resistance unlocked.|ironGolem 3 IRON_GOLEM Resistance+
                axolotl 0 AXOLOTL -|axolotl 4 AXOLOTL Passive Regeneration activation under 50% HP unlocked.
                axolotl 9 AXOLOTL Regeneration under 50% HP Time+|bunny 0 RABBIT Passive Jump Boost unlocked.
                bunny 14 RABBIT Jump Boost+|dolphin 2 DOLPHIN Passive Dolphins Grace unlocked.
                guardian 0 GUARDIAN Conduit Power 2:00 after kill.|guardian 4 GUARDIAN Conduit Power 5:00 after kill.
                guardian 9 GUARDIAN Passive Conduit Power unlocked.
                elderGuardian 0 ELDER_GUARDIAN Passive thorns unlocked.|elderGuardian 2 ELDER_GUARDIAN Thorns DMG+
                chicken 9 CHICKEN Right click feather to turn on/off slow falling.
                dragon 0 ENDER_DRAGON Free flying unlocked. (You need to have elytra equiped)
                wither 0 WITHER Wither effect on-hits unlocked.
                wither 1 WITHER Wither Time+ & wither effect immunity unlocked.
                fireRes 19 BLAZE Passive Fire Resistance unlocked.|warden 0 WARDEN Health Boost unlocked.
                warden 1 WARDEN Health Boost+|silver 0 SILVERFISH Haste 10:00 after kill.
                silver 9 ENDERMITE Passive Haste unlocked.
                shulker 0 SHULKER Right click Shulker Shell to turn on/off levitation projectiles.
                shulker 9 SHULKER Levitation Time+""".split("[|\n]");
        List<String> counts = new ArrayList<>();
        StringBuilder lines = new StringBuilder();
        for (int i = 0; i < rows.length; i++) {
            String[] r = rows[i].split(" ");
            counts.add("P" + i + " " + r[0] + " " + r[1]);
            // A Wither kill also counts as undead, so its player starts at 5 undead, where the
            // step to 6 sends nothing; from 0 it would add the undead first-kill line and a second
            // sound.
            if (r[0].equals("wither")) {
                counts.add("P" + i + " undead 5");
            }
            lines.append("join P" + i + "\nkill P" + i + " " + r[2] + "\n");
        }
        Run.counts(dir, counts.toArray(String[]::new));
        String out = Run.lines(dir, lines.toString());
        for (int i = 0; i < rows.length; i++) {
            String message = rows[i].split(" ", 4)[3];
            int once = message.equals("-") ? 0 : 1;
            assertEquals(once, Run.count(out, "P" + i + " hears ENTITY_PLAYER_LEVELUP"), rows[i]);
            assertEquals(once, Run.count(out, "P" + i + ": " + message), rows[i]);
        }
        // P2 goes from 49 to 50 undead, which sends this line as well as its row's message, yet
        // the loop above still allows only one sound.
        Run.has(out, "P2: Kill Regeneration+\n");
    }

    @Test
    void batKillsSayNightVisionFirstAndOnlyTheEyeLineAtFive() throws Exception {
        // Alex's single kill reaches 5 bats, while Steve's is his first, and each gets only his
        // own step's line.
        Run.counts(dir, "Alex bat 4");
        String out = Run.lines(dir, "join Steve\njoin Alex\nkill Steve BAT\nkill Alex BAT\nAlex /show");
        Run.has(out, "Steve: Night Vision 5:00 after kill.", "Alex: You killed 5 Bats.",
                "Alex: Right click Fermented Spider Eye to turn on/off Night Vision.");
        assertEquals(0, Run.count(out, "Alex: Night Vision") + Run.count(out, "Steve: Right click"));
    }

    @Test
    void spawnerMobsAreTaggedAndCountOnlyWhileCountSpawnerMobIsOn() throws Exception {
        // Zombie #1 comes from a spawner and #2 does not; in the "on" folder the default config
        // counts both.
        String lines = "join Steve\nspawn ZOMBIE spawner\nspawn ZOMBIE\nkill Steve #1\nkill Steve #2\nSteve /show";
        Run.has(Run.lines(dir.resolve("on"), lines), "Steve: You killed 2 Undead Mobs.");
        Run.config(dir, "countSpawnerMob: true", "countSpawnerMob: false");
        String off = Run.lines(dir, lines);
        assertEquals(1, Run.count(off, "metadata {Spawner=true from FendaRio}"));
        Run.has(off, "Steve: You killed 1 Undead Mobs.");
    }

    @Test
    void deathResetCutsCountsRemovesEffectsAndLevitation() throws Exception {
        Run.counts(dir, "deathReset true", "Steve spider 10", "Steve undead 7", "Steve shulker 3",
                "Steve levitation true");
        // The first look has the SPEED from 10 spider kills; after the death it is gone, every
        // count reads zero under the default reset of 100, and levitation is saved as false.
        String out = Run.lines(dir, "join Steve\nwait 20\nlook Steve\ndie Steve\nlook Steve\nSteve /show");
        Run.has(out, show());
        assertEquals(1, Run.count(out, "SPEED 0 ("));
        assertTrue(levitation(dir).startsWith(Run.uuid("Steve") + ": false"));
    }

    @Test
    void deathResetTakesThePercentRoundedUpAndAtLeastOne() throws Exception {
        Run.config(dir, "deathResetVal: 100", "deathResetVal: 25");
        Run.counts(dir, "deathReset true", "Steve spider 10", "Steve creeper 2", "Steve ironGolem 1",
                "Steve shulker 3", "Steve levitation true");
        String out = Run.lines(dir, "join Steve\nwait 20\nlook Steve\ndie Steve\nlook Steve\nSteve /show");
        // At 25, Spiders drop from 10 to 8 while 2 Creepers, 1 Iron Golem and 3 Shulkers each lose
        // one: the golem resistance goes, the spider speed stays, and levitation stays on with 2
        // Shulker kills left.
        Run.has(out, show(0, 8, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 2));
        assertEquals(2, Run.count(out, "SPEED 0 ("));
        assertEquals(1, Run.count(out, "DAMAGE_RESISTANCE 0 ("));
        assertTrue(levitation(dir).startsWith(Run.uuid("Steve") + ": true"));
        Path below = dir.resolve("below");
        // A negative value, in its own folder, still takes 10 Spiders to 0.
        Run.config(below, "deathResetVal: 100", "deathResetVal: -5");
        Run.counts(below, "deathReset true", "Steve spider 10");
        Run.has(Run.lines(below, "join Steve\ndie Steve\nSteve /show"), "Steve: You killed 0 Spiders.");
    }

    @Test
    void deathWithResetOffChangesNoCountAndIsNoKill() throws Exception {
        // With deathReset false the 7 and 10 survive the death, SPEED remains, and nothing is
        // heard, so a death counts as no kill.
        Run.counts(dir, "deathReset false", "Steve undead 7", "Steve spider 10");
        String out = Run.lines(dir, "join Steve\nwait 20\ndie Steve\nlook Steve\nSteve /show");
        Run.has(out, show(7, 10), "SPEED 0 (");
        assertEquals(0, Run.count(out, "hears"));
    }

    @Test
    void spawnedMobsGetConfiguredStats() throws Exception {
        // Only the zombie's HP moves from 40 to 50; its attack and speed, the creeper's 30 HP and
        // powered flag and the axolotl's 40 HP are checked unchanged.
        Run.config(dir, "Zombie:\n  HP: 40", "Zombie:\n  HP: 50");
        Run.has(Run.lines(dir, "spawn ZOMBIE\nspawn CREEPER\nspawn AXOLOTL"), mob("#1 ZOMBIE", "", 50, 6, 0.25),
                "#2 CREEPER: health 30.0/30.0, absorption 0.0, powered true",
                "KNOCKBACK_RESISTANCE 0.55, GENERIC_MOVEMENT_SPEED 0.25", "#3 AXOLOTL: health 40.0/40.0");
    }

    @Test
    void eachMobTypeTakesItsOwnSection() throws Exception {
        String[] rows = """
                HUSK 40 6 0.25|DROWNED 40 6 0.25|ZOMBIE_VILLAGER 40 6 0.25|ZOMBIFIED_PIGLIN 40 8 0.25
                WITHER_SKELETON 40 7 0.27|SKELETON 40 6 0.25|STRAY 40 6 0.25|SPIDER 24 7 0.4|CAVE_SPIDER 18 7 0.4
                ENDERMAN 80 13 0.3|IRON_GOLEM 200 20 0.3|GUARDIAN 45 11 0.55|ELDER_GUARDIAN 160 15 0.35
                PIGLIN 24 8 0.35|PIGLIN_BRUTE 80 12 0.35|BLAZE 30 9 0.25|WITHER 600 2 0.25|WARDEN 800 45 0.35
                SILVERFISH 12 3 0.3|ENDERMITE 12 4 0.3|SHULKER 60 2 0.25|PILLAGER 36 5 0.4|VINDICATOR 36 10 0.4
                HOGLIN 80 9 0.35|ZOGLIN 80 9 0.35|RAVAGER 200 18 0.4|EVOKER 36 2 0.5|VEX 21 8 0.25|PHANTOM 40 8 0.25
                WITCH 65 2 0.28|ENDER_DRAGON 20 2 0.25""".split("[|\n]");
        Run.config(dir, "EndDMG: 3", "EndDMG: 4");
        // Each row becomes "spawn TYPE", since . stops at the line break, so mobs get IDs #1
        // onward in row order, as the loop expects.
        String out = Run.lines(dir, String.join("\n", rows).replaceAll("(\\S+) .*", "spawn $1"));
        for (int i = 0; i < rows.length; i++) {
            String[] r = rows[i].split(" ");
            Run.has(out, mob("#" + (i + 1) + " " + r[0], "", Double.parseDouble(r[1]), Double.parseDouble(r[2]),
                    Double.parseDouble(r[3])));
        }
    }

    @Test
    void weaponEnchantmentsAreRaisedOnlyWhereLower() throws Exception {
        Run.config(dir, "POWER: 1", "POWER: 2");
        String out = Run.lines(dir, "spawn SKELETON holding BOW ARROW_DAMAGE:1 ARROW_KNOCKBACK:3\n"
                + "spawn STRAY holding BOW ARROW_DAMAGE:5\nspawn SKELETON holding CROSSBOW\n"
                + "spawn PIGLIN holding CROSSBOW QUICK_CHARGE:1 PIERCING:4\nspawn PILLAGER holding CROSSBOW\n"
                + "spawn PIGLIN holding BOW\nspawn DROWNED holding TRIDENT\nspawn ZOMBIE holding TRIDENT");
        // Lower levels are raised and higher ones kept: ARROW_DAMAGE 1 becomes 2 while 5 and
        // PIERCING 4 stay. A skeleton's crossbow, a piglin's bow and a zombie's trident get
        // nothing, and a plain item's \n forbids any list after it.
        Run.has(out, "hand BOW x1 {ARROW_DAMAGE=2, ARROW_KNOCKBACK=3}",
                "hand BOW x1 {ARROW_DAMAGE=5, ARROW_KNOCKBACK=1}",
                "hand CROSSBOW x1\n", "hand CROSSBOW x1 {PIERCING=4, QUICK_CHARGE=3}",
                "hand CROSSBOW x1 {PIERCING=2, QUICK_CHARGE=2}", "hand BOW x1\n", "hand TRIDENT x1 {DAMAGE_ALL=3}",
                "hand TRIDENT x1\n");
    }

    @Test
    void slimeAndMagmaFlagsSetOrScaleEachMobApart() throws Exception {
        // A section's flags as shipped; scale flips each one, and the DMG value picks which
        // section Run.config changes: 10 in dir, 8 in magma.
        String same = "\n  SPEED: 0.7\n  sameHP: false\n  sameDMG: true\n  sameSPEED: true";
        String scale = "\n  SPEED: 0.7\n  sameHP: true\n  sameDMG: false\n  sameSPEED: false";
        String lines = "spawn SLIME size 2\nspawn MAGMA_CUBE size 3";
        Run.config(dir, "DMG: 10" + same, "DMG: 10" + scale);
        // With sameSPEED false the speed is the size's base 0.2 + 0.1 × size times 0.7/0.6, so a
        // size 2 slime gets 0.4 × 0.7/0.6; with it true the magma cube gets 0.7 flat and its
        // configured DMG of 8.
        Run.has(Run.lines(dir, lines), mob("#1 SLIME", ", size 2", 32, 5, 0.4 * (0.7 / 0.6)),
                mob("#2 MAGMA_CUBE", ", size 3", 18, 8, 0.7));
        Path magma = dir.resolve("magma");
        Run.config(magma, "DMG: 8" + same, "DMG: 8" + scale);
        Run.has(Run.lines(magma, lines), mob("#1 SLIME", ", size 2", 8, 10, 0.7),
                mob("#2 MAGMA_CUBE", ", size 3", 32, 6, (0.2 + 0.1 * 3) * (0.7 / 0.6)));
    }

    @Test
    void projectileAndSpecialDamageIsReplaced() throws Exception {
        Run.config(dir, "Harm: 10", "Harm: 13");
        // Harm moves from 10 to 13 and only the witch's splash potion shows 13; all hits are sent
        // at 1, so the nine amounts are the replacements, such as 9 for a small fireball and 16
        // for a sonic boom.
        String out = Run.lines(dir, "join Steve", hits("SMALL_FIREBALL PROJECTILE|FIREBALL PROJECTILE|SHULKER_BULLET "
                + "PROJECTILE|WITHER_SKULL PROJECTILE|ENDER_DRAGON ENTITY_ATTACK|WARDEN SONIC_BOOM|AREA_EFFECT_CLOUD "
                + "MAGIC from ENDER_DRAGON|EVOKER_FANGS MAGIC|SPLASH_POTION MAGIC from WITCH"));
        assertEquals("9.0 12.0 7.0 12.0 15.0 16.0 10.0 11.0 13.0", taken(out));
    }

    @Test
    void damageScalesWithDifficultyAndOnlyMatchingHitsChange() throws Exception {
        String scaled = hits("WITHER_SKULL PROJECTILE|ENDER_DRAGON ENTITY_ATTACK|WARDEN SONIC_BOOM");
        String out = Run.lines(dir, "join Steve", hits("SMALL_FIREBALL ENTITY_ATTACK|ENDER_DRAGON PROJECTILE|ZOMBIE "
                + "SONIC_BOOM|AREA_EFFECT_CLOUD MAGIC from WITCH|AREA_EFFECT_CLOUD MAGIC|SPLASH_POTION MAGIC from "
                + "ZOMBIE|SPLASH_POTION POISON from WITCH|SPLASH_POTION MAGIC|EVOKER_FANGS ENTITY_ATTACK"),
                "difficulty easy", scaled, "difficulty hard", scaled, "difficulty peaceful", scaled);
        // The first nine hits mix a matching source with another cause or the reverse and keep 1,
        // except the zombie's sonic boom (16) and evoker fangs' attack (11), which are replaced
        // anyway. Then 12, 15 and 16 become 7, 8.5 and 9 on easy (half plus one), 18, 22.5 and 24
        // on hard (times 1.5), and 1 on peaceful.
        assertEquals("1.0 1.0 16.0 1.0 1.0 1.0 1.0 1.0 11.0 7.0 8.5 9.0 18.0 22.5 24.0 1.0 1.0 1.0", taken(out));
    }

    @Test
    void everyHitOnTheDragonLosesTheReduction() throws Exception {
        String out = Run.lines(dir, "join Steve\nspawn ENDER_DRAGON\nhurt #1 ENTITY_ATTACK 20\n"
                + "hit Steve #1 ENTITY_ATTACK 8\nhit SMALL_FIREBALL #1 PROJECTILE 20\n"
                + "spawn ZOMBIE\nhurt #2 ENTITY_ATTACK 20");
        // Every hit on the dragon lands at half: 20 gives 10, Steve's 8 gives 4, and the small
        // fireball's 20, first replaced by 9, gives 4.5, while the zombie takes its full 20.
        assertEquals("10.0 4.0 4.5 20.0", taken(out));
    }
}
