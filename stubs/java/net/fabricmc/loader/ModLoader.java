// Stand-in for Fabric Loader's start. It runs the entrypoints that fabric.mod.json names, then the
// game's part: the integrated server (its commands registered, its world loaded), the player's
// join and the client loop, reading lines from standard input (see class_310).
package net.fabricmc.loader;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import dev.onyxstudios.cca.api.v3.entity.EntityComponentFactoryRegistry;
import dev.onyxstudios.cca.api.v3.entity.EntityComponentInitializer;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.launch.ModClassLoader;
import net.minecraft.class_310;
import net.minecraft.server.MinecraftServer;

public final class ModLoader {

    private static boolean modsLoaded;

    public static void main(String[] args) {
        run(Path.of("run"), new BufferedReader(new InputStreamReader(System.in)), System.out);
    }

    /** Starts the game with the mods loaded, and runs the client loop until input ends or "quit". */
    public static class_310 run(Path runDirectory, BufferedReader input, PrintStream output) {
        loadMods();
        MinecraftServer server = new MinecraftServer(runDirectory);
        server.method_3735();
        class_310 client = new class_310(server, input, output);
        client.method_1514();
        return client;
    }

    /** Runs the entrypoints, once a launch: main, then cardinal-components-entity, then client. */
    public static synchronized void loadMods() {
        if (modsLoaded) {
            return;
        }
        modsLoaded = true;
        JsonObject entrypoints = ModClassLoader.readModJson().getAsJsonObject("entrypoints");
        for (Object entrypoint : instances(entrypoints, "main")) {
            ((ModInitializer) entrypoint).onInitialize();
        }
        EntityComponentFactoryRegistry registry = new EntityComponentFactoryRegistry();
        for (Object entrypoint : instances(entrypoints, "cardinal-components-entity")) {
            ((EntityComponentInitializer) entrypoint).registerEntityComponentFactories(registry);
        }
        for (Object entrypoint : instances(entrypoints, "client")) {
            ((ClientModInitializer) entrypoint).onInitializeClient();
        }
    }

    private static List<Object> instances(JsonObject entrypoints, String name) {
        List<Object> instances = new ArrayList<>();
        for (JsonElement className : entrypoints.getAsJsonArray(name)) {
            try {
                instances.add(Class.forName(className.getAsString()).getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Entrypoint " + className, e);
            }
        }
        return instances;
    }
}
