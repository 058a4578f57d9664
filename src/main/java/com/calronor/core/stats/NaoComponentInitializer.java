/*
 * Gives every player a fresh PlayerStatsComponent under the PLAYER_STATS key, starting from its
 * field defaults.
 */
package com.calronor.core.stats;

import dev.onyxstudios.cca.api.v3.entity.EntityComponentFactoryRegistry;
import dev.onyxstudios.cca.api.v3.entity.EntityComponentInitializer;
import dev.onyxstudios.cca.api.v3.entity.RespawnCopyStrategy;

public class NaoComponentInitializer implements EntityComponentInitializer {

    @Override
    public void registerEntityComponentFactories(EntityComponentFactoryRegistry registry) {
        // ALWAYS_COPY carries the component's data to the new player entity on respawn, so caste
        // and stats survive death.
        registry.registerForPlayers(
            NaoComponents.PLAYER_STATS,
            player -> new PlayerStatsComponent(),
            RespawnCopyStrategy.ALWAYS_COPY
        );
    }
}
