// Stand-in for Brigadier's literal and required-argument builders and the nodes they build.
package com.mojang.brigadier;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CommandNode<S> {

    private final String name;
    /** Null for a literal. */
    private final StringArgumentType type;
    private final List<CommandNode<S>> children = new ArrayList<>();
    Command<S> command;

    public CommandNode(String name, StringArgumentType type) {
        this.name = name;
        this.type = type;
    }

    public CommandNode<S> then(CommandNode<S> child) {
        children.add(child);
        return this;
    }

    public CommandNode<S> executes(Command<S> command) {
        this.command = command;
        return this;
    }

    /** The child that takes this word; an argument's value goes into arguments under its name. */
    CommandNode<S> child(String word, Map<String, Object> arguments) throws CommandSyntaxException {
        for (CommandNode<S> child : children) {
            if (child.type == null ? child.name.equals(word) : child.type.matches(word)) {
                if (child.type != null) {
                    arguments.put(child.name, word);
                }
                return child;
            }
        }
        throw new CommandSyntaxException("Unknown or incorrect argument: " + word);
    }
}
