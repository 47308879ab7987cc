/*
 * Checks the plugin's lifecycle in a temporary folder: the config written on enable, counts and
 * flags read at start and saved on stop, the welcome and book on a first join, and the /show,
 * /deathReset, /resetScores and /infoBook commands with their permission and player-only checks. A
 * test that calls Run.lines twice on one folder sees what the first run saved.
 */
package fendario;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Enabling, disabling, joining and the four commands, with the plugin loaded by the stand-in server. */
class PluginTest {
    @TempDir
    Path dir;

    @Test
    void enableWritesConfigAndLoadsItsValuesAndTheSavedCounts() throws Exception {
        // Running no lines still writes the bundled config, byte for byte.
        Run.lines(dir);
        Path config = dir.resolve("plugins/FendaRio/config.yml");
        assertEquals(Files.readString(Path.of("src/main/resources/config.yml")), Files.readString(config));

        Run.config(dir, "disablePowers: false", "disablePowers: true");
        Files.writeString(config, Files.readString(config).replace("deathResetVal: 100", "deathResetVal: 50"));
        Run.counts(dir, "Steve undead 10", "deathReset true");
        // The 5 undead left after the kill and the death show that the edited deathResetVal and
        // the saved counts were both read at start.
        String out = Run.lines(dir, "join Steve", "kill Steve ZOMBIE", "die Steve", "Steve /show");
        assertTrue(out.contains("Steve: You killed 5 Undead Mobs."), out);
    }

    @Test
    void disableSavesCountsFlagsAndDeathResetForTheNextStart() throws Exception {
        // The kill after "stop" isn't saved, so undead must read 1; the shell's use turns
        // levitation on, and /deathReset works only because Steve was made op first.
        Run.lines(dir, "join Steve", "op Steve", "kill Steve ZOMBIE", "kill Steve SHULKER", "Steve /deathReset true",
                "give Steve SHULKER_SHELL", "use Steve", "stop", "kill Steve ZOMBIE");
        String saved = Run.playerdata(dir);
        String id = Run.uuid("Steve").toString();
        assertTrue(saved.contains("undead:\n  " + id + ": 1\n"), saved);
        assertTrue(saved.contains("levitation:\n  " + id + ": true\n"), saved);
        assertTrue(saved.contains("deathReset: true"), saved);

        String out = Run.lines(dir, "join Steve", "Steve /show");
        assertTrue(out.contains("Steve: You killed 1 Undead Mobs."), out);
        assertTrue(out.contains("Steve: You killed 1 Shulkers."), out);
    }

    @Test
    void showListsTheEighteenCountsToPlayersOnly() throws Exception {
        String out = Run.lines(dir, "join Steve", "kill Steve CAVE_SPIDER", "Steve /show", "/show");
        assertEquals(18, Run.count(out, "Steve: You killed "));
        // The 18 count lines sit between two separator lines, and the console gets only the
        // refusal.
        assertEquals(2, Run.count(out, "Steve: =============================="));
        assertTrue(out.contains("Steve: You killed 1 Spiders."), out);
        assertTrue(out.contains("console: Only players can execute this command."), out);
    }

    @Test
    void deathResetNeedsThePermissionAndTrueOrFalse() throws Exception {
        // Refused before op; then ON and OFF, while "yes" and a missing argument both get the
        // usage line, and OFF leaves deathReset not saved as true.
        String out = Run.lines(dir, "join Steve", "Steve /deathReset true", "op Steve", "Steve /deathReset true",
                "Steve /deathReset false", "Steve /deathReset yes", "/deathReset");
        assertTrue(out.contains("Steve: You don't have permission to do this."), out);
        assertTrue(out.contains("Steve: Scores reset after death: ON\nSteve: Scores reset after death: OFF\n"), out);
        assertTrue(out.contains("Steve: /deathReset <true|false>"), out);
        assertTrue(out.contains("console: /deathReset <true|false>"), out);
        assertFalse(Run.playerdata(dir).contains("deathReset: true"));
    }

    @Test
    void resetScoresZeroesCountsAndTakesPowersAway() throws Exception {
        Run.lines(dir, "join Bob");
        // Bob's first run puts him in the saved data, so the console's "all" reset must zero his
        // 18 groups while he is offline.
        Run.counts(dir, "Steve spider 3", "Steve dragon 1", "Alex spider 4", "Alex axolotl 10", "Bob spider 5");
        // Steve, without op, resets himself and loses his dragon flight despite the elytra; Alex
        // has no op, so "all" is refused and a bare command gets usage, and then the console's
        // reset clears Alex's counts and effects.
        String out = Run.lines(dir, "join Steve", "join Alex", "wait 20", "give Steve ELYTRA chest", "move Steve",
                "Steve /resetScores myself", "look Steve", "Steve /show", "hit ZOMBIE Alex ENTITY_ATTACK 4", "wait 5",
                "Alex /resetScores all", "Alex /resetScores", "/resetScores all", "Alex /show", "look Alex");
        assertTrue(out.contains("Steve: Your scores have been reset."), out);
        assertTrue(out.contains("Steve: health 20.0/20.0, absorption 0.0\n  attributes"), out);
        assertTrue(out.contains("  effects []\n  game mode SURVIVAL, allow flight false"), out);
        assertTrue(out.contains("Steve: You killed 0 Spiders."), out);
        assertTrue(out.contains("Alex: You don't have permission to do this."), out);
        assertTrue(out.contains("Alex: /resetScores <all|myself>"), out);
        assertTrue(out.contains("console: Scores have been reset."), out);
        assertTrue(out.contains("Alex: You killed 0 Spiders."), out);
        assertEquals(2, Run.count(out, "  effects []"));
        assertEquals(18, Run.count(Run.playerdata(dir), Run.uuid("Bob") + ": 0\n"));
    }

    @Test
    void infoBookGivesPlayersTheBook() throws Exception {
        String out = Run.lines(dir, "join Steve", "Steve /infoBook", "look Steve", "/infoBook");
        assertEquals(2, Run.count(out, "WRITTEN_BOOK x1 \"[INFOBOOK] Mobs & Powers\" by FendaRio, 24 pages"));
        assertTrue(out.contains("console: Only players can execute this command."), out);
    }

    @Test
    void joinWelcomesOnceAndMatchesLongEffectsToTheCounts() throws Exception {
        Run.counts(dir, "Steve spider 20", "Steve bunny 10", "Steve fireRes 14");
        // With no bat or warden kills and 14 fire-resistant ones, the 999999-tick Night Vision and
        // 30000-tick Health Boost are removed at the second join while the 600-tick haste stays;
        // SPEED 1 and JUMP 0 follow from 20 spider and 10 rabbit kills.
        String out = Run.lines(dir, "join Steve", "effect Steve NIGHT_VISION 999999 0",
                "effect Steve HEALTH_BOOST 30000 0", "effect Steve FAST_DIGGING 600 0", "wait 20", "join Steve",
                "look Steve");
        assertEquals(1, Run.count(out, "Steve: Welcome to Mob's Powers plugin."));
        assertEquals(1, Run.count(out, "24 pages"));
        assertTrue(out.contains(
                "  effects [FAST_DIGGING 0 (580 ticks), JUMP 0 (999998 ticks), SPEED 1 (999998 ticks)]"), out);

        // A second start finds Steve saved, so neither welcome nor book is sent.
        out = Run.lines(dir, "join Steve", "look Steve");
        assertFalse(out.contains("Welcome"), out);
        assertFalse(out.contains("24 pages"), out);
    }

    @Test
    void joinTakesEveryLongEffectWhilePowersAreDisabled() throws Exception {
        Run.config(dir, "disablePowers: false", "disablePowers: true");
        Run.counts(dir, "Steve spider 20", "Steve levitation true");
        String out = Run.lines(dir, "join Steve", "effect Steve SPEED 999999 1", "effect Steve POISON 100 0", "wait 20",
                "look Steve");
        // With powers disabled the 999999-tick SPEED goes while the 100-tick POISON runs on to 80,
        // and levitation is saved as false.
        assertTrue(out.contains("  effects [POISON 0 (80 ticks)]"), out);
        assertTrue(Run.playerdata(dir)
                .contains("levitation:\n  " + Run.uuid("Steve") + ": false"));
    }
}
