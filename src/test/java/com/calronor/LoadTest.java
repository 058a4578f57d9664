/*
 * Checks what one start sets up: the commands are known, the tabs, castes and themes are
 * registered, and each mixin is merged into its game class. It also checks that the theme registry
 * falls back to the default theme and that the caste registry refuses a second caste under an id
 * that is already taken.
 */
package com.calronor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.calronor.client.ui.NaoPanelTab;
import com.calronor.client.ui.NaoTabRegistry;
import com.calronor.core.caste.Caste;
import com.calronor.core.caste.CasteRegistry;
import com.calronor.core.theme.ThemeRegistry;

import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;

import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_490;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.spongepowered.asm.mixin.transformer.meta.MixinMerged;

class LoadTest {

    @TempDir
    Path runDirectory;

    @Test
    void startRunsEntrypointsAndAppliesMixins() {
        Game game = new Game(runDirectory, "/naostats", "/naosetcaste humain", "quit");

        // CommandNode throws "Unknown or incorrect argument" for a word no node takes, so this
        // text would show up if either command were not registered.
        assertFalse(game.output().contains("error: Unknown"));
        // The tabs are expected in this order, which is also their order along the panel.
        assertEquals(List.of("Histoire", "Quetes", "Stats"),
                NaoTabRegistry.getAll().stream().map(NaoPanelTab::getDisplayName).toList());
        Caste humain = CasteRegistry.get(new class_2960("naocore", "humain"));
        assertEquals("Human", humain.getDisplayName());
        assertEquals(new class_2960("naocore", "humain_theme"), humain.getThemeId());
        assertMerged(MinecraftServer.class, "com.calronor.mixin.ExampleMixin");
        assertMerged(class_310.class, "com.calronor.client.mixin.NaoClientMixin");
        assertMerged(class_490.class, "com.calronor.client.mixin.InventoryScreenMixin");
    }

    private static void assertMerged(Class<?> target, String mixin) {
        assertTrue(Arrays.stream(target.getDeclaredMethods())
                .anyMatch(m -> m.isAnnotationPresent(MixinMerged.class)
                        && m.getAnnotation(MixinMerged.class).mixin().equals(mixin)), mixin);
    }

    @Test
    void registriesFallBackAndRefuseDuplicates() {
        // This game exists only to get the mods loaded; loadMods runs once per JVM, so the
        // registries stay filled for later tests.
        new Game(runDirectory, "quit");
        class_2960 humainId = new class_2960("naocore", "humain");
        Caste humain = CasteRegistry.get(humainId);

        // No theme is expected under "nain", so the lookup must give back the default theme object
        // itself.
        assertSame(ThemeRegistry.get(ThemeRegistry.DEFAULT_THEME_ID), ThemeRegistry.get(new class_2960("naocore", "nain")));
        assertThrows(IllegalStateException.class,
                () -> CasteRegistry.register(humainId, new Caste(humainId, "Autre", 0, null)));
        // The refused registration must leave the first caste in place.
        assertSame(humain, CasteRegistry.get(humainId));
    }
}
