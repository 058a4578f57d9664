// Stand-in for Minecraft 1.20.1's PacketByteBuf (class_2540), over a Netty ByteBuf.
package net.minecraft;

import io.netty.buffer.ByteBuf;

import java.nio.charset.StandardCharsets;

public class class_2540 {

    private final ByteBuf buf;

    public class_2540(ByteBuf buf) {
        this.buf = buf;
    }

    public void writeBoolean(boolean value) {
        buf.writeBoolean(value);
    }

    public void writeInt(int value) {
        buf.writeInt(value);
    }

    public boolean readBoolean() {
        return buf.readBoolean();
    }

    public int readInt() {
        return buf.readInt();
    }

    /** Writes an Identifier as its length-prefixed UTF-8 string. */
    public void method_10812(class_2960 id) {
        byte[] bytes = id.toString().getBytes(StandardCharsets.UTF_8);
        buf.writeInt(bytes.length);
        buf.writeBytes(bytes);
    }

    /** Reads an Identifier written by method_10812. */
    public class_2960 method_10810() {
        return class_2960.method_12829(buf.readCharSequence(buf.readInt(), StandardCharsets.UTF_8).toString());
    }
}
