/*
 * Sets up the mod once at startup. It registers the default theme and a humain theme in
 * ThemeRegistry, then registers the naocore:humain caste, which points at that humain theme and
 * uses the same accent color. Finally it hooks command registration so /naostats and /naosetcaste
 * are added to each dispatcher the callback provides.
 */
package com.calronor.core;

import com.calronor.core.caste.Caste;
import com.calronor.core.caste.CasteRegistry;
import com.calronor.core.command.NaoSetCasteCommand;
import com.calronor.core.command.NaoStatsCommand;
import com.calronor.core.theme.NaoTheme;
import com.calronor.core.theme.ThemeRegistry;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.class_2960;

public class NaoCore implements ModInitializer {
    @Override
    public void onInitialize() {
        // ThemeRegistry.get falls back to DEFAULT_THEME_ID for unknown ids, so without this entry
        // that fallback returns null.
        ThemeRegistry.register(ThemeRegistry.DEFAULT_THEME_ID, new NaoTheme(0xFF000000, 0xFF93023E, 0xFF2a2a2a, null));
        class_2960 humainThemeId = new class_2960("naocore", "humain_theme");
        ThemeRegistry.register(humainThemeId, new NaoTheme(0xFF000000, 0xFFB8956A, 0xFF2a2a2a, null));

        class_2960 casteId = new class_2960("naocore", "humain");
        Caste humain = new Caste(casteId, "Human", 0xFFB8956A, humainThemeId);
        // A duplicate id throws IllegalStateException, so this method must run only once per
        // registry.
        CasteRegistry.register(casteId, humain);

        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> {
            NaoStatsCommand.register(dispatcher);
            NaoSetCasteCommand.register(dispatcher);
        });
    }
}
