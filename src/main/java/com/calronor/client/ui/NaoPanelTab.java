/*
 * One side-panel tab: an id matched against the selection, a button label, and a renderer given
 * the body origin, width, player and theme.
 */
package com.calronor.client.ui;

import com.calronor.core.theme.NaoTheme;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1657;
import net.minecraft.class_332;

@Environment(EnvType.CLIENT)
public interface NaoPanelTab {
    String getId();
    String getDisplayName();
    void renderContent(class_332 context, int x, int y, int width, class_1657 player, NaoTheme theme);
}
