/*
 * Checks that stats outlive a server restart and a respawn, and that reading a tag with no caste
 * key keeps the current caste. The restart test writes through one game's server, stops it, and
 * starts a second game on the same run directory.
 */
package com.calronor;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.calronor.core.stats.PlayerStatsComponent;

import java.nio.file.Path;

import net.minecraft.class_2487;
import net.minecraft.class_2960;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class PersistenceTest {

    private static final class_2960 HUMAIN = new class_2960("naocore", "humain");

    @TempDir
    Path runDirectory;

    @Test
    void statsSurviveRestart() {
        Game first = new Game(runDirectory, "/naosetcaste humain");
        // Set straight on the server component, with no command, so only persistence can carry
        // these values to the second game.
        first.serverStats().setStrength(15);
        first.serverStats().addExperience(30);
        first.client.server.stop();

        Game second = new Game(runDirectory, "/naostats");

        // 30 XP still shows level 1.
        assertEquals("Caste: naocore:humain | Force: 15 | Intelligence: 10 | XP: 30 | Niveau: 1\n", second.output());
        assertEquals(HUMAIN, second.clientStats().getCasteId());
    }

    @Test
    void tagWithoutCasteKeepsCaste() {
        PlayerStatsComponent stats = new PlayerStatsComponent();
        stats.setCasteId(HUMAIN);
        class_2487 tag = new class_2487();
        // The tag holds strength only and no caste key.
        tag.method_10569("strength", 12);

        stats.readFromNbt(tag);

        assertEquals(HUMAIN, stats.getCasteId());
        assertEquals(12, stats.getStrength());
    }

    @Test
    void respawnKeepsStats() {
        Game game = new Game(runDirectory, "/naosetcaste humain", "respawn", "/naostats");

        // Both commands print into the same output, before and after the respawn.
        assertEquals("Caste changee: Human\nCaste: naocore:humain | Force: 10 | Intelligence: 10 | XP: 0 | Niveau: 1\n",
                game.output());
        assertEquals(HUMAIN, game.clientStats().getCasteId());
    }
}
