/*
 * Registers the three tabs shown in the inventory side panel, in the order history, quests, stats.
 * NaoTabRegistry keeps that order, so it becomes the top-to-bottom button order. It also makes
 * history the fallback tab when the selected id matches nothing. The first two tabs draw one fixed
 * line of text within the given width, while the stats tab reads the player's stats component each
 * time it renders.
 */
package com.calronor.client.core;

import com.calronor.client.ui.NaoPanelTab;
import com.calronor.client.ui.NaoTabRegistry;
import com.calronor.core.stats.NaoComponents;
import com.calronor.core.stats.PlayerStatsComponent;
import com.calronor.core.theme.NaoTheme;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1657;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;

@Environment(EnvType.CLIENT)
public class NaoCoreClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {

        // Onglet 1 : Histoire (placeholder)
        NaoTabRegistry.register(new NaoPanelTab() {
            @Override public String getId() { return "history"; }
            @Override public String getDisplayName() { return "Histoire"; }
            @Override
            public void renderContent(class_332 context, int x, int y, int width,
                                      class_1657 player, NaoTheme theme) {
                // Passes the panel's content width along with the origin so the text is laid out
                // within the body area; the quests tab uses the same call pattern.
                context.method_51440(class_310.method_1551().field_1772,
                        class_2561.method_43470("Histoire du personnage a venir..."),
                        x, y, width, theme.getAccentColor());
            }
        });

        // Onglet 2 : Quetes (placeholder)
        NaoTabRegistry.register(new NaoPanelTab() {
            @Override public String getId() { return "quests"; }
            @Override public String getDisplayName() { return "Quetes"; }
            @Override
            public void renderContent(class_332 context, int x, int y, int width,
                                      class_1657 player, NaoTheme theme) {
                context.method_51440(class_310.method_1551().field_1772,
                        class_2561.method_43470("Aucune quete active."),
                        x, y, width, theme.getAccentColor());
            }
        });

        // Onglet 3 : Stats
        NaoTabRegistry.register(new NaoPanelTab() {
            @Override public String getId() { return "stats"; }
            @Override public String getDisplayName() { return "Stats"; }
            @Override
            public void renderContent(class_332 context, int x, int y, int width,
                                      class_1657 player, NaoTheme theme) {
                // Read on every render, so the values shown are whatever the component holds at
                // the moment the frame is drawn.
                PlayerStatsComponent stats = NaoComponents.PLAYER_STATS.get(player);
                // Rows sit 11 px apart, so the five lines start at y, y + 11, y + 22, y + 33 and y
                // + 44.
                int lineHeight = 11;
                context.method_25303(class_310.method_1551().field_1772,
                        "Niveau: " + stats.getLevel(), x, y, theme.getAccentColor());
                context.method_25303(class_310.method_1551().field_1772,
                        "XP: " + stats.getExperience(), x, y + lineHeight, theme.getAccentColor());
                context.method_25303(class_310.method_1551().field_1772,
                        "Force: " + stats.getStrength(), x, y + lineHeight * 2, theme.getAccentColor());
                context.method_25303(class_310.method_1551().field_1772,
                        "Intel: " + stats.getIntelligence(), x, y + lineHeight * 3, theme.getAccentColor());
                // Shows method_12832 of the caste id, or "aucune" when the player has no caste
                // set.
                context.method_25303(class_310.method_1551().field_1772,
                        "Caste: " + (stats.getCasteId() != null ? stats.getCasteId().method_12832() : "aucune"),
                        x, y + lineHeight * 4, theme.getAccentColor());
            }
        });
    }
}
