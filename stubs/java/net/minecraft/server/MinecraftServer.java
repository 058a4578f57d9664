// Stand-in for Minecraft 1.20.1's integrated server: the command dispatcher, the player, and the
// player's components saved in the run folder.
package net.minecraft.server;

import com.mojang.brigadier.CommandDispatcher;

import dev.onyxstudios.cca.api.v3.component.ComponentKey;
import dev.onyxstudios.cca.api.v3.component.ComponentRegistry;
import dev.onyxstudios.cca.api.v3.component.sync.AutoSyncedComponent;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.kyori.adventure.nbt.BinaryTagIO;
import net.kyori.adventure.nbt.CompoundBinaryTag;
import net.minecraft.class_1657;
import net.minecraft.class_2170;
import net.minecraft.class_2487;
import net.minecraft.class_2168;
import net.minecraft.class_3222;

public class MinecraftServer {

    public final CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();
    private final Path playerDataFile;
    public class_3222 player;

    public MinecraftServer(Path runDirectory) {
        this.playerDataFile = runDirectory.resolve("playerdata").resolve("player.dat");
        CommandRegistrationCallback.EVENT.invoker().register(dispatcher, null, class_2170.RegistrationEnvironment.INTEGRATED);
    }

    /** loadWorld: there is no world to load here. */
    public void method_3735() {
    }

    /** The player joins: its saved components are loaded, then synced to the client's copy. */
    public class_3222 join(class_1657 clientCopy) {
        player = new class_3222(clientCopy);
        try {
            CompoundBinaryTag saved = Files.exists(playerDataFile)
                    ? BinaryTagIO.unlimitedReader().read(playerDataFile, BinaryTagIO.Compression.GZIP)
                    : CompoundBinaryTag.empty();
            for (ComponentKey<?> key : ComponentRegistry.keys()) {
                String id = key.getId().toString();
                if (saved.get(id) != null) {
                    key.get(player).readFromNbt(new class_2487(saved.getCompound(id)));
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        syncComponents();
        return player;
    }

    /** A new server player replaces the dead one; each component's respawn strategy carries it over. */
    public class_3222 respawn(class_1657 clientCopy) {
        class_3222 dead = player;
        player = new class_3222(clientCopy);
        for (ComponentKey<?> key : ComponentRegistry.keys()) {
            key.copyForRespawn(dead, player);
        }
        syncComponents();
        return player;
    }

    private void syncComponents() {
        for (ComponentKey<?> key : ComponentRegistry.keys()) {
            if (key.get(player) instanceof AutoSyncedComponent) {
                key.sync(player);
            }
        }
    }

    /** Stops the server, saving each component of the player under its id. */
    public void stop() {
        CompoundBinaryTag saved = CompoundBinaryTag.empty();
        for (ComponentKey<?> key : ComponentRegistry.keys()) {
            class_2487 tag = new class_2487();
            key.get(player).writeToNbt(tag);
            saved = saved.put(key.getId().toString(), tag.asBinaryTag());
        }
        try {
            Files.createDirectories(playerDataFile.getParent());
            BinaryTagIO.writer().write(saved, playerDataFile, BinaryTagIO.Compression.GZIP);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
