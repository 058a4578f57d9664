// Stand-in for Cardinal Components API 5's EntityComponentFactoryRegistry, players only.
package dev.onyxstudios.cca.api.v3.entity;

import dev.onyxstudios.cca.api.v3.component.Component;
import dev.onyxstudios.cca.api.v3.component.ComponentKey;

import java.util.function.Function;

import net.minecraft.class_1657;

public class EntityComponentFactoryRegistry {

    /**
     * In Cardinal Components this registry is an interface, and the factory is a ComponentFactory;
     * here it is a class, and the factory is a plain Function stored on the key.
     */
    public <C extends Component> void registerForPlayers(ComponentKey<C> key, Function<class_1657, ? extends C> factory,
                                                         RespawnCopyStrategy<? super C> respawnStrategy) {
        key.setPlayerFactory(factory, respawnStrategy);
    }
}
