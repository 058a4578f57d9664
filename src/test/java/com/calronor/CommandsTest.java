/*
 * Tests the two chat commands and the stats sync packet. The game tests start a fresh game through
 * Game on a temporary run directory, then check what it printed and the player's stats component
 * on the server and the client. Some tests skip the client loop and call the server's dispatcher
 * with their own command source, to capture error text or exceptions. The last test calls
 * PlayerStatsComponent's sync methods directly, with no game.
 */
package com.calronor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.calronor.core.stats.PlayerStatsComponent;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import io.netty.buffer.Unpooled;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Path;

import net.minecraft.class_2168;
import net.minecraft.class_2540;
import net.minecraft.class_2960;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class CommandsTest {

    /**
     * The id that "/naosetcaste humain" is expected to store on both sides.
     */
    private static final class_2960 HUMAIN = new class_2960("naocore", "humain");

    @TempDir
    Path runDirectory;

    @Test
    void naostatsShowsDefaults() {
        Game game = new Game(runDirectory, "/naostats");
        assertEquals("Caste: null | Force: 10 | Intelligence: 10 | XP: 0 | Niveau: 1\n", game.output());
    }

    @Test
    void naosetcasteStoresAndSyncsToClient() {
        Game game = new Game(runDirectory, "/naosetcaste humain");

        assertEquals("Caste changee: Human\n", game.output());
        assertEquals(HUMAIN, game.serverStats().getCasteId());
        // The client must hold its own component, so the equal caste on the next line shows the
        // sync carried it and not a shared object.
        assertNotSame(game.serverStats(), game.clientStats());
        assertEquals(HUMAIN, game.clientStats().getCasteId());
    }

    @Test
    void naosetcasteRefusesUnknownCaste() throws CommandSyntaxException {
        Game game = new Game(runDirectory);
        ByteArrayOutputStream chat = new ByteArrayOutputStream();
        // The test expects the refusal to be printed to this source's stream, so it lands in chat
        // and not in the game's output.
        class_2168 source = new class_2168(game.client.server.player, new PrintStream(chat, true));

        // "elfe" passes the word check in CommandNode, so the 0 is the command's own result, which
        // execute passes on.
        assertEquals(0, game.client.server.dispatcher.execute("naosetcaste elfe", source));
        assertEquals("error: Caste inconnue: elfe\n", chat.toString());
        assertNull(game.serverStats().getCasteId());
    }

    @Test
    void dispatcherAndSourceRefuseBadCalls() {
        Game game = new Game(runDirectory);
        // A console source with no player.
        class_2168 console = new class_2168(null, System.out);

        // "naosetcaste" alone stops on a node with no command, so the dispatcher throws before
        // anything runs.
        assertEquals("Incomplete command: naosetcaste", assertThrows(CommandSyntaxException.class,
                () -> game.client.server.dispatcher.execute("naosetcaste", console)).getMessage());
        // "naostats" parses, so this refusal comes from the command side, which needs a player.
        assertEquals("A player is needed to run this command", assertThrows(CommandSyntaxException.class,
                () -> game.client.server.dispatcher.execute("naostats", console)).getMessage());
    }

    @Test
    void syncPacketWithoutCasteClearsIt() {
        PlayerStatsComponent server = new PlayerStatsComponent();
        PlayerStatsComponent client = new PlayerStatsComponent();
        client.setCasteId(HUMAIN);
        client.setStrength(3);
        class_2540 buf = new class_2540(Unpooled.buffer());

        // The server component still has its defaults, so the packet carries no caste.
        server.writeSyncPacket(buf, null);
        client.applySyncPacket(buf);

        // Applying the packet replaces the client's values rather than merging them: the caste
        // goes back to null and strength goes from 3 to 10.
        assertNull(client.getCasteId());
        assertEquals(10, client.getStrength());
    }
}
