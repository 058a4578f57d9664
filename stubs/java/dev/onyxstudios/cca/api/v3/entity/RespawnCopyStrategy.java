// Stand-in for Cardinal Components API 5's RespawnCopyStrategy: what a respawned player keeps.
package dev.onyxstudios.cca.api.v3.entity;

import dev.onyxstudios.cca.api.v3.component.Component;

import net.minecraft.class_2487;

@FunctionalInterface
public interface RespawnCopyStrategy<C extends Component> {

    /** Copies everything, through the component's own NBT form. */
    RespawnCopyStrategy<Component> ALWAYS_COPY = (from, to) -> {
        class_2487 tag = new class_2487();
        from.writeToNbt(tag);
        to.readFromNbt(tag);
    };

    void copyForRespawn(C from, C to);
}
