package com.calronor.core.caste;

import net.minecraft.class_2960;

/**
 * Représente une caste dans l'écosystème NaoCore.
 * Une caste a un nom affiché, une couleur et un thème associé.
 *
 * Les castes sont enregistrées dans le {@link CasteRegistry} via leur identifiant.
 */
public class Caste {

    /**
     * All fields are final and set once in the constructor, so a Caste never changes after
     * creation.
     */
    private final class_2960 id;
    private final String displayName;
    private final int color;
    private final class_2960 themeId;

    /**
     * The id is not checked against the key used in CasteRegistry.register; NaoCore passes the
     * same id to both.
     */
    public Caste(class_2960 id, String displayName, int color, class_2960 themeId) {
        this.id = id;
        this.displayName = displayName;
        this.color = color;
        this.themeId = themeId;
    }

    public class_2960 getId() {
        return id;
    }

    public String getDisplayName() {
        return displayName;
    }

    public int getColor() {
        return color;
    }

    /**
     * Renvoie l'identifiant du thème associé à cette caste.
     * Pointe vers une entrée dans {@link com.calronor.core.theme.ThemeRegistry}.
     */
    public class_2960 getThemeId() {
        // An id with no registered theme resolves to the default theme through ThemeRegistry.get.
        return themeId;
    }
    
}
