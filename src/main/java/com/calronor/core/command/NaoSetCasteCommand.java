/*
 * Adds the /naosetcaste <caste> command for the executing player. The single-word argument becomes
 * a caste id and is checked against CasteRegistry. On success the id is stored in the player's
 * PLAYER_STATS component, which is then synced, and a confirmation with the caste's display name
 * is sent. The command returns 1 on success, and 0 with an error message for an unknown caste.
 */
package com.calronor.core.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.calronor.core.caste.Caste;
import com.calronor.core.caste.CasteRegistry;
import com.calronor.core.stats.NaoComponents;
import com.calronor.core.stats.PlayerStatsComponent;

import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3222;

public class NaoSetCasteCommand {

    public static void register(CommandDispatcher<class_2168> dispatcher) {
        dispatcher.register(
            class_2170.method_9247("naosetcaste")
                .then(class_2170.method_9244("caste", StringArgumentType.word())
                    .executes(ctx -> {
                        class_3222 player = ctx.getSource().method_9207();
                        String casteName = StringArgumentType.getString(ctx, "caste");
                        // The argument is always placed in the "naocore" namespace: "humain" looks
                        // up naocore:humain, which displays as "Human". A name that is no valid
                        // path gives null, so an unknown caste.
                        class_2960 casteId = class_2960.method_43902("naocore", casteName);
                        Caste caste = CasteRegistry.get(casteId);

                        // Returning 0 marks the command as failed, and the player's stats are left
                        // untouched.
                        if (caste == null) {
                            ctx.getSource().method_9213(class_2561.method_43470("Caste inconnue: " + casteName));
                            return 0;
                        }

                        PlayerStatsComponent stats = NaoComponents.PLAYER_STATS.get(player);
                        // Only the id is stored, not the Caste object, so the component holds
                        // nothing but the id.
                        stats.setCasteId(casteId);
                        // Without this explicit sync, the client's copy of the component keeps the
                        // old caste.
                        NaoComponents.PLAYER_STATS.sync(player);

                        ctx.getSource().method_9226(
                            () -> class_2561.method_43470("Caste changee: " + caste.getDisplayName()),
                            false
                        );
                        return 1;
                    })
                )
        );
    }
}
