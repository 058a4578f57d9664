// Stand-in for Cardinal Components API 5's AutoSyncedComponent: a component that ComponentKey.sync
// carries to the client.
package dev.onyxstudios.cca.api.v3.component.sync;

import dev.onyxstudios.cca.api.v3.component.Component;

import net.minecraft.class_2540;
import net.minecraft.class_3222;

public interface AutoSyncedComponent extends Component {
    void writeSyncPacket(class_2540 buf, class_3222 recipient);

    void applySyncPacket(class_2540 buf);
}
