/*
 * Checks the inventory panel through the drawing calls the game prints, one per line, such as
 * fill, text and texture with their coordinates and ARGB colors. Each test opens the inventory,
 * clicks a tab or sets a caste, then reopens it. Cutting the output at the last vanilla background
 * keeps only the calls from the final opening. Colors come from the caste's theme, and a theme
 * with a texture replaces the vanilla background.
 */
package com.calronor;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.calronor.core.theme.NaoTheme;
import com.calronor.core.theme.ThemeRegistry;

import java.nio.file.Path;
import java.util.List;

import net.minecraft.class_2960;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The inventory opens at 427x240: tabs at x 15, y 37, 57 and 77; "click 60 80" picks Stats. */
class InventoryTest {

    /**
     * The vanilla background call, 176 by 166 at x 125, y 37; each opening without a textured
     * theme draws it once.
     */
    private static final String VANILLA_BACKGROUND = "texture minecraft:textures/gui/container/inventory.png 125 37 176 166";

    @TempDir
    Path runDirectory;

    /**
     * Each call must match a whole output line; order and position do not matter, and a failure
     * names the missing call.
     */
    private static void assertDrawn(String output, String... calls) {
        List<String> lines = output.lines().toList();
        for (String call : calls) {
            assertTrue(lines.contains(call), call);
        }
    }

    @Test
    void statsPanelWithDefaultTheme() {
        String output = new Game(runDirectory, "inventory", "click 60 80", "inventory").output();
        // lastIndexOf gives -1 if the background was never drawn, and substring(-1) then throws.
        output = output.substring(output.lastIndexOf(VANILLA_BACKGROUND));

        // The active Stats tab, y 77 to 97, is filled with the default accent #ff93023e and the
        // others are black. The overlay covers the background exactly: 125 + 176 = 301 and 37 +
        // 166 = 203, at alpha 0x40.
        assertDrawn(output,
                "fill 15 37 119 57 #ff000000", "text \"Histoire\" 43 43 #ff93023e",
                "fill 15 57 119 77 #ff000000",
                "fill 15 77 119 97 #ff93023e", "text \"Stats\" 52 83 #ff000000",
                "fill 125 37 301 203 #4093023e",
                "fill 15 97 119 203 #ff000000", "fill 15 202 119 203 #ff2a2a2a", "fill 119 203 114 202 #ff93023e",
                "centered \"Stats\" 67 103 #ff93023e", "fill 23 115 111 116 #ff2a2a2a",
                "text \"Niveau: 1\" 21 121 #ff93023e", "text \"XP: 0\" 21 132 #ff93023e",
                "text \"Force: 10\" 21 143 #ff93023e", "text \"Intel: 10\" 21 154 #ff93023e",
                "text \"Caste: aucune\" 21 165 #ff93023e");
    }

    @Test
    void clickedTabStaysAfterReopening() {
        // y 60 lies in the second tab's band, 57 to 77, the tab after Histoire, and it stays
        // selected after the inventory is reopened.
        String output = new Game(runDirectory, "inventory", "click 60 60", "inventory").output();
        output = output.substring(output.lastIndexOf(VANILLA_BACKGROUND));

        assertDrawn(output, "fill 15 57 119 77 #ff93023e", "fill 15 77 119 97 #ff000000",
                "wrapped \"Aucune quete active.\" 21 121 92 #ff93023e");
    }

    @Test
    void casteThemeFollowsCaste() {
        // The caste is set between the click and the reopening, so the kept Stats tab is drawn
        // with the caste theme's accent #ffb8956a instead of the default.
        String output = new Game(runDirectory, "inventory", "click 60 80", "/naosetcaste humain", "inventory").output();

        assertDrawn(output, "fill 125 37 301 203 #40b8956a", "fill 15 77 119 97 #ffb8956a",
                "text \"Caste: humain\" 21 165 #ffb8956a");
    }

    @Test
    void texturedThemeReplacesVanillaBackground() {
        class_2960 themeId = new class_2960("naocore", "humain_theme");
        NaoTheme humainTheme = ThemeRegistry.get(themeId);
        // The theme registry is static and mods load once per JVM, so this entry would leak into
        // other tests; the finally block puts back the previous one.
        ThemeRegistry.register(themeId, new NaoTheme(0xFF000000, 0xFFB8956A, 0xFF2a2a2a,
                new class_2960("naocore", "textures/gui/humain.png")));
        try {
            String output = new Game(runDirectory, "/naosetcaste humain", "inventory").output();

            assertDrawn(output, "texture naocore:textures/gui/humain.png 125 37 176 166", "player 176 112 30");
            assertFalse(output.contains(VANILLA_BACKGROUND));
            // A textured theme draws neither the vanilla background nor the tinted overlay fill.
            assertFalse(output.contains("fill 125 37 301 203"));
        } finally {
            ThemeRegistry.register(themeId, humainTheme);
        }
    }

    @Test
    void hoveredInactiveTabBlendsAndNarrates() {
        // The last line reopens with the mouse at 60, 45, over the inactive first tab. Its fill
        // keeps about a quarter of each accent channel (0x93 to 0x24, 0x3e to 0x0f), and its name
        // is narrated.
        String output = new Game(runDirectory, "inventory", "click 60 80", "inventory 60 45").output();

        assertDrawn(output, "fill 15 37 119 57 #ff24000f", "narration: Histoire");
    }
}
