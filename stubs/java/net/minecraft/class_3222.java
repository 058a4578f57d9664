// Stand-in for Minecraft 1.20.1's ServerPlayerEntity (class_3222).
package net.minecraft;

public class class_3222 extends class_1657 {

    /** The client's copy of this player, a separate object that component syncs reach. */
    public final class_1657 clientCopy;

    public class_3222(class_1657 clientCopy) {
        this.clientCopy = clientCopy;
    }
}
