/*
 * Holds tabs in a static list in registration order; getAll returns that same list, so its order
 * sets the button order and the fallback tab.
 */
package com.calronor.client.ui;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class NaoTabRegistry {
    private static final List<NaoPanelTab> TABS = new ArrayList<>();

    public static void register(NaoPanelTab tab) {
        TABS.add(tab);
    }

    public static List<NaoPanelTab> getAll() {
        return TABS;
    }
}
