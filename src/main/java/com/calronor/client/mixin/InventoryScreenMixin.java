/*
 * Extends the player inventory screen with a themed side panel on its left. nao$getCurrentTheme
 * maps the player's caste to a theme. The background redirect draws that theme's texture when it
 * has one; otherwise the render hook tints the vanilla background, then draws the panel box and
 * the active tab's content. Screen init adds one NaoTabButton per registered tab, and their press
 * handlers set the static naoCurrentTabId that rendering reads.
 */
package com.calronor.client.mixin;

import com.calronor.client.ui.NaoPanelTab;
import com.calronor.client.ui.NaoTabRegistry;
import com.calronor.client.widget.NaoTabButton;
import com.calronor.core.caste.Caste;
import com.calronor.core.caste.CasteRegistry;
import com.calronor.core.stats.NaoComponents;
import com.calronor.core.stats.PlayerStatsComponent;
import com.calronor.core.theme.NaoTheme;
import com.calronor.core.theme.ThemeRegistry;

import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_437;
import net.minecraft.class_490;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Extension naturelle de l'inventaire via mixin :
 * - Change le fond selon la caste (Textures + teinte de couleur de fallback)
 * - Ajoute un panneau lateral avec onglets navigables
 */
@Environment(EnvType.CLIENT)
@Mixin(class_490.class)
public abstract class InventoryScreenMixin extends class_437 {

    /**
     * Panel width in pixels; tab content gets 6 px of padding on each side, so renderContent
     * receives a width of 92.
     */
    private static final int PANEL_WIDTH = 104;
    /**
     * Static, so the selected tab is shared by all instances and kept when the inventory is
     * reopened; "stats" is the id NaoCoreClient registers third.
     */
    private static String naoCurrentTabId = "stats";

    protected InventoryScreenMixin(class_2561 title) {
        super(title);
    }

    @Inject(method = "method_25426", at = @At("TAIL"))
    private void nao$addPanelTabs(CallbackInfo ci) {
        // Sits 6 px left of the 176-wide background: on a 427-wide screen, (427 - 176) / 2 = 125,
        // minus 104 and 6 gives 15, so the panel spans 15 to 119. nao$renderPanel repeats this
        // formula, so both must change together.
        int panelX = (this.field_22789 - 176) / 2 - PANEL_WIDTH - 6;
        int panelY = (this.field_22790 - 166) / 2;
        int tabHeight = 20;

        List<NaoPanelTab> tabs = NaoTabRegistry.getAll();
        for (int i = 0; i < tabs.size(); i++) {
            NaoPanelTab tab = tabs.get(i);
            // Buttons stack 20 px apart from the background's top; nao$renderPanel starts the
            // content box 20 px per tab below that, right under the last button.
            int y = panelY + tabHeight * i;
            // Pressing only records the id; the render hook and each button's isActive supplier
            // read naoCurrentTabId again every frame.
            this.method_37063(new NaoTabButton(
                    panelX, y, PANEL_WIDTH, tabHeight,
                    class_2561.method_43470(tab.getDisplayName()),
                    b -> naoCurrentTabId = tab.getId(),
                    this::nao$getCurrentTheme,
                    () -> naoCurrentTabId.equals(tab.getId())
            ));
        }
    }

    /**
     * The default background texture is replaced only when the theme has a texture; the player
     * model drawn after it stays. Otherwise it still draws, and nao$renderPanel tints it.
     */
    @Redirect(method = "method_2389", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_332;method_25302(Lnet/minecraft/class_2960;IIIIII)V"))
    private void nao$renderThemedBackground(class_332 context, class_2960 texture, int textureX, int textureY, int u, int v, int width, int height) {
        NaoTheme theme = nao$getCurrentTheme();
        if (theme.getBackgroundTexture() != null) {
            int bgWidth = 176;
            int bgHeight = 166;
            // Draws the whole 176x166 texture at the centred background position, ignoring the
            // position and UVs the intercepted call received.
            int x = (this.field_22789 - bgWidth) / 2;
            int y = (this.field_22790 - bgHeight) / 2;

            context.method_25293(theme.getBackgroundTexture(), x, y, bgWidth, bgHeight, 0f, 0f, bgWidth, bgHeight, bgWidth, bgHeight);
        } else {
            context.method_25302(texture, textureX, textureY, u, v, width, height);
        }
    }

    @Inject(method = "method_25394", at = @At("TAIL"))
    private void nao$renderPanel(class_332 context, int mouseX, int mouseY, float delta, CallbackInfo ci) {
        if (this.field_22787 == null || this.field_22787.field_1724 == null) return;

        NaoTheme theme = nao$getCurrentTheme();

        // 1. Tint de la GUI Vanilla (si on n'a pas de texture)
        int bgWidth = 176;
        int bgHeight = 166;
        int bgX = (this.field_22789 - bgWidth) / 2;
        int bgY = (this.field_22790 - bgHeight) / 2;
        
        if (theme.getBackgroundTexture() == null) {
            // Utilisation de la couleur Accent avec une transparence (alpha 0x40, env. 25% d'opacité) pour tinter le fond
            int tintColor = (0x40000000 | (theme.getAccentColor() & 0x00FFFFFF));
            // Keeps the accent's RGB and swaps its alpha, so accent 0xFFC08040 becomes 0x40C08040.
            context.method_25294(bgX, bgY, bgX + bgWidth, bgY + bgHeight, tintColor);
        }

        // 2. Rendu du panneau lateral
        List<NaoPanelTab> tabs = NaoTabRegistry.getAll();
        int panelX = (this.field_22789 - bgWidth) / 2 - PANEL_WIDTH - 6;
        int panelY = (this.field_22790 - bgHeight) / 2;
        // With three tabs the box starts 60 px below the background's top and is 106 px tall,
        // ending level with the background's bottom edge.
        int tabsHeight = 20 * tabs.size();
        int contentY = panelY + tabsHeight;
        int contentHeight = bgHeight - tabsHeight;

        context.method_25294(panelX, contentY, panelX + PANEL_WIDTH, contentY + contentHeight, theme.getBackgroundColor());
        context.method_25294(panelX, contentY, panelX + PANEL_WIDTH, contentY + 1, theme.getBorderColor());
        context.method_25294(panelX, contentY + contentHeight - 1, panelX + PANEL_WIDTH, contentY + contentHeight, theme.getBorderColor());
        context.method_25294(panelX, contentY, panelX + 1, contentY + contentHeight, theme.getBorderColor());
        context.method_25294(panelX + PANEL_WIDTH - 1, contentY, panelX + PANEL_WIDTH, contentY + contentHeight, theme.getBorderColor());

        // Signs point each L-shaped accent inward: the top-right call with dirX -1 covers the 5 px
        // just left of the panel's right edge.
        nao$drawCornerAccent(context, panelX, contentY, 1, 1, theme.getAccentColor());
        nao$drawCornerAccent(context, panelX + PANEL_WIDTH, contentY, -1, 1, theme.getAccentColor());
        nao$drawCornerAccent(context, panelX, contentY + contentHeight, 1, -1, theme.getAccentColor());
        nao$drawCornerAccent(context, panelX + PANEL_WIDTH, contentY + contentHeight, -1, -1, theme.getAccentColor());

        // Rendu du contenu de l'onglet actif
        NaoPanelTab activeTab = tabs.stream()
                .filter(t -> t.getId().equals(naoCurrentTabId))
                .findFirst()
                .orElse(tabs.isEmpty() ? null : tabs.get(0));

        // An id matching no tab falls back to the first registered tab; only an empty registry
        // leaves nothing to draw.
        if (activeTab == null) return;

        // The title is centred on the panel's midpoint 6 px into the box, with a separator at 18
        // px and the body from 24 px.
        context.method_25300(this.field_22793, activeTab.getDisplayName(),
                panelX + PANEL_WIDTH / 2, contentY + 6, theme.getAccentColor());

        context.method_25294(panelX + 8, contentY + 18, panelX + PANEL_WIDTH - 8, contentY + 19, theme.getBorderColor());

        int bodyY = contentY + 24;
        activeTab.renderContent(context, panelX + 6, bodyY, PANEL_WIDTH - 12, this.field_22787.field_1724, theme);
    }

    private void nao$drawCornerAccent(class_332 context, int x, int y, int dirX, int dirY, int color) {
        int len = 5;
        context.method_25294(x, y, x + dirX * len, y + (dirY > 0 ? 1 : -1), color);
        context.method_25294(x, y, x + (dirX > 0 ? 1 : -1), y + dirY * len, color);
    }

    /**
     * Falls back to the default theme when there is no client or player, the player has no caste,
     * CasteRegistry has no such caste, or the caste has no theme id.
     */
    private NaoTheme nao$getCurrentTheme() {
        if (this.field_22787 == null || this.field_22787.field_1724 == null) {
            return ThemeRegistry.get(ThemeRegistry.DEFAULT_THEME_ID);
        }
        PlayerStatsComponent stats = NaoComponents.PLAYER_STATS.get(this.field_22787.field_1724);
        if (stats.getCasteId() == null) {
            return ThemeRegistry.get(ThemeRegistry.DEFAULT_THEME_ID);
        }
        Caste caste = CasteRegistry.get(stats.getCasteId());
        if (caste == null || caste.getThemeId() == null) {
            return ThemeRegistry.get(ThemeRegistry.DEFAULT_THEME_ID);
        }
        return ThemeRegistry.get(caste.getThemeId());
    }
}
