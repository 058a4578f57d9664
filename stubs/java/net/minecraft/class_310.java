// Stand-in for Minecraft 1.20.1's MinecraftClient (class_310). Its run loop reads lines instead of
// the keyboard and mouse: a "/" line is a chat command of the player, "inventory [mouseX mouseY]"
// opens the inventory at 427x240 and prints the draw calls, "click X Y" clicks the open screen,
// "respawn" respawns the player, and "quit" (or the end of the input) saves and stops.
package net.minecraft;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.PrintStream;
import java.io.UncheckedIOException;

import net.minecraft.server.MinecraftServer;

public class class_310 {

    private static class_310 instance;

    public final class_327 field_1772 = new class_327();
    /** The client's copy of the player. */
    public class_1657 field_1724 = new class_1657();
    public final MinecraftServer server;
    private final BufferedReader input;
    private final PrintStream output;
    private class_437 screen;

    /** Starts the client and joins the server's world. */
    public class_310(MinecraftServer server, BufferedReader input, PrintStream output) {
        instance = this;
        this.server = server;
        this.input = input;
        this.output = output;
        server.join(field_1724);
    }

    /** getInstance. */
    public static class_310 method_1551() {
        return instance;
    }

    /** run: the client loop. */
    public void method_1514() {
        try {
            for (String line = input.readLine(); line != null && !line.equals("quit"); line = input.readLine()) {
                runLine(line.trim());
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        server.stop();
    }

    private void runLine(String line) {
        String[] words = line.split(" +");
        if (line.startsWith("/")) {
            class_2168 source = new class_2168(server.player, output);
            try {
                server.dispatcher.execute(line.substring(1), source);
            } catch (CommandSyntaxException e) {
                source.method_9213(class_2561.method_43470(e.getMessage()));
            }
        } else if (words[0].equals("inventory")) {
            screen = new class_490();
            screen.open(this, 427, 240);
            class_332 context = new class_332();
            screen.method_25394(context, words.length > 2 ? Integer.parseInt(words[1]) : 0,
                    words.length > 2 ? Integer.parseInt(words[2]) : 0, 0f);
            context.calls.forEach(output::println);
            class_6382 narration = new class_6382();
            screen.narrateHovered(narration);
            narration.narrations.forEach(text -> output.println("narration: " + text));
        } else if (words[0].equals("click") && screen != null) {
            screen.click(Integer.parseInt(words[1]), Integer.parseInt(words[2]));
        } else if (words[0].equals("respawn")) {
            field_1724 = new class_1657();
            server.respawn(field_1724);
        } else if (!line.isEmpty()) {
            output.println("unknown: " + line);
        }
    }
}
