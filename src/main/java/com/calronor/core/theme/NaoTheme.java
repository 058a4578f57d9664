package com.calronor.core.theme;

import net.minecraft.class_2960;

/**
 * Ensemble d'éléments visuels (couleur de fond, couleur d'accent, couleur de
 * bordure, texture de fond) pour donner un style différent à chaque caste/GUI.
 *
 * Les thèmes sont enregistrés via {@link ThemeRegistry}.
 */
public class NaoTheme {

    /**
     * Fixed at construction, so a theme cannot be restyled after it is registered.
     */
    private final int backgroundColor;
    private final int accentColor;
    private final int borderColor;
    /**
     * This may be null, and both themes registered in NaoCore pass null, so readers of
     * getBackgroundTexture must handle it.
     */
    private final class_2960 backgroundTexture;

    public NaoTheme(int backgroundColor, int accentColor, int borderColor, class_2960 backgroundTexture) {
        this.backgroundColor = backgroundColor;
        this.accentColor = accentColor;
        this.borderColor = borderColor;
        this.backgroundTexture = backgroundTexture;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public int getAccentColor() {
        return accentColor;
    }

    public int getBorderColor() {
        return borderColor;
    }

    public class_2960 getBackgroundTexture() {
        return backgroundTexture;
    }
}
