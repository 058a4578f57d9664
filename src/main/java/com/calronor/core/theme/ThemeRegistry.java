package com.calronor.core.theme;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.class_2960;

public class ThemeRegistry {

    private static final Map<class_2960, NaoTheme> THEMES = new LinkedHashMap<>();
    public static final class_2960 DEFAULT_THEME_ID = new class_2960("naocore", "default");

    public static NaoTheme register(class_2960 id, NaoTheme theme) {
        // Registering the same id again silently replaces the earlier theme.
        THEMES.put(id, theme);
        return theme;
    }

    /**
     * Renvoie le thème demandé, ou le thème par défaut si l'ID est introuvable.
     */
    public static NaoTheme get(class_2960 id) {
        // Returns null when neither the id nor the default theme is registered. The default lookup
        // runs on every call.
        return THEMES.getOrDefault(id, THEMES.get(DEFAULT_THEME_ID));
    }
}
