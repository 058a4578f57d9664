/*
 * Starts one game for a test, with the given lines joined by newlines as the client loop's input,
 * and keeps all printed text as UTF-8. The stats helpers look up the same component key on the
 * server player and on the client's player.
 */
package com.calronor;

import com.calronor.core.stats.NaoComponents;
import com.calronor.core.stats.PlayerStatsComponent;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;

import net.fabricmc.loader.ModLoader;
import net.minecraft.class_310;

/** Runs the start as the README's command does, with the given lines as its input. */
final class Game {

    private final ByteArrayOutputStream printed = new ByteArrayOutputStream();
    final class_310 client;

    /**
     * ModLoader.run returns only after the loop has read every line, so the output is complete
     * once this constructor returns.
     */
    Game(Path runDirectory, String... lines) {
        client = ModLoader.run(runDirectory, new BufferedReader(new StringReader(String.join("\n", lines))),
                new PrintStream(printed, true, StandardCharsets.UTF_8));
    }

    String output() {
        return printed.toString(StandardCharsets.UTF_8);
    }

    PlayerStatsComponent serverStats() {
        return NaoComponents.PLAYER_STATS.get(client.server.player);
    }

    PlayerStatsComponent clientStats() {
        return NaoComponents.PLAYER_STATS.get(client.field_1724);
    }
}
