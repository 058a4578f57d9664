// Stand-in for Cardinal Components API 5's ComponentKey: finds a player's own component, made by
// the factory registered for players, and syncs it to the client's copy of that player.
package dev.onyxstudios.cca.api.v3.component;

import dev.onyxstudios.cca.api.v3.component.sync.AutoSyncedComponent;
import dev.onyxstudios.cca.api.v3.entity.RespawnCopyStrategy;

import io.netty.buffer.Unpooled;

import java.util.Map;
import java.util.WeakHashMap;
import java.util.function.Function;

import net.minecraft.class_1657;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_3222;

public final class ComponentKey<C extends Component> {

    private final class_2960 id;
    private final Map<Object, C> components = new WeakHashMap<>();
    private Function<class_1657, ? extends C> playerFactory;
    private RespawnCopyStrategy<? super C> respawnStrategy;

    ComponentKey(class_2960 id) {
        this.id = id;
    }

    public class_2960 getId() {
        return id;
    }

    public void setPlayerFactory(Function<class_1657, ? extends C> factory, RespawnCopyStrategy<? super C> strategy) {
        this.playerFactory = factory;
        this.respawnStrategy = strategy;
    }

    public C get(Object provider) {
        return components.computeIfAbsent(provider, player -> playerFactory.apply((class_1657) player));
    }

    /** Sends the server player's component to the client's copy of that player. */
    public void sync(Object provider) {
        class_3222 player = (class_3222) provider;
        class_2540 buf = new class_2540(Unpooled.buffer());
        ((AutoSyncedComponent) get(player)).writeSyncPacket(buf, player);
        ((AutoSyncedComponent) get(player.clientCopy)).applySyncPacket(buf);
    }

    public void copyForRespawn(class_3222 from, class_3222 to) {
        respawnStrategy.copyForRespawn(get(from), get(to));
    }
}
