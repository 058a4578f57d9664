// Stand-in for Minecraft 1.20.1's CommandManager (class_2170): its node builders.
package net.minecraft;

import com.mojang.brigadier.CommandNode;
import com.mojang.brigadier.arguments.StringArgumentType;

public class class_2170 {

    /** Where the commands are registered; only the integrated server runs here. */
    public enum RegistrationEnvironment { INTEGRATED }

    /** CommandManager.literal. */
    public static CommandNode<class_2168> method_9247(String literal) {
        return new CommandNode<>(literal, null);
    }

    /** CommandManager.argument. */
    public static CommandNode<class_2168> method_9244(String name, StringArgumentType type) {
        return new CommandNode<>(name, type);
    }
}
