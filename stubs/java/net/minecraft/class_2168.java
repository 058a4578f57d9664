// Stand-in for Minecraft 1.20.1's ServerCommandSource (class_2168): who runs a command and where
// its answers go.
package net.minecraft;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.io.PrintStream;
import java.util.function.Supplier;

public class class_2168 {

    private final class_3222 player;
    private final PrintStream output;

    /** player is null for a source without one, such as the server console. */
    public class_2168(class_3222 player, PrintStream output) {
        this.player = player;
        this.output = output;
    }

    /** getPlayerOrThrow. */
    public class_3222 method_9207() throws CommandSyntaxException {
        if (player == null) {
            throw new CommandSyntaxException("A player is needed to run this command");
        }
        return player;
    }

    /** sendError. */
    public void method_9213(class_2561 message) {
        output.println("error: " + message.getString());
    }

    /** sendFeedback. */
    public void method_9226(Supplier<class_2561> feedback, boolean broadcastToOps) {
        output.println(feedback.get().getString());
    }
}
