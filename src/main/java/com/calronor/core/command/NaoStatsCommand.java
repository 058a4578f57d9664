/*
 * Adds the argumentless /naostats command. It reads the executing player's PLAYER_STATS component
 * and sends back one line with the caste id, strength, intelligence, experience and level. It
 * always returns 1.
 */
package com.calronor.core.command;

import com.mojang.brigadier.CommandDispatcher;
import com.calronor.core.stats.NaoComponents;
import com.calronor.core.stats.PlayerStatsComponent;

import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2561;
import net.minecraft.class_3222;

public class NaoStatsCommand {

    public static void register(CommandDispatcher<class_2168> dispatcher) {
        dispatcher.register(
            class_2170.method_9247("naostats")
                .executes(ctx -> {
                    class_3222 player = ctx.getSource().method_9207();
                    // The component is only read here, never changed, so no sync is needed.
                    PlayerStatsComponent stats = NaoComponents.PLAYER_STATS.get(player);

                    ctx.getSource().method_9226(
                        () -> class_2561.method_43470(
                            "Caste: " + stats.getCasteId() +
                            " | Force: " + stats.getStrength() +
                            " | Intelligence: " + stats.getIntelligence() +
                            " | XP: " + stats.getExperience() +
                            " | Niveau: " + stats.getLevel()
                        ),
                        false
                    );
                    return 1;
                })
        );
    }
}
