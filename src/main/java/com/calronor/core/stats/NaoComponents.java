/*
 * Holds the one component key, naocore:player_stats, through which the commands and the
 * initializer reach each player's stats.
 */
package com.calronor.core.stats;

import dev.onyxstudios.cca.api.v3.component.ComponentKey;
import dev.onyxstudios.cca.api.v3.component.ComponentRegistry;

import net.minecraft.class_2960;

public class NaoComponents {

    public static final ComponentKey<PlayerStatsComponent> PLAYER_STATS =
        ComponentRegistry.getOrCreate(
            new class_2960("naocore", "player_stats"),
            PlayerStatsComponent.class
        );
}
