// Stand-in for Minecraft 1.20.1's NbtCompound (class_2487), over adventure-nbt's CompoundBinaryTag.
package net.minecraft;

import net.kyori.adventure.nbt.CompoundBinaryTag;

public class class_2487 {

    private CompoundBinaryTag tag;

    public class_2487() {
        this(CompoundBinaryTag.empty());
    }

    public class_2487(CompoundBinaryTag tag) {
        this.tag = tag;
    }

    public CompoundBinaryTag asBinaryTag() {
        return tag;
    }

    public boolean method_10545(String key) {
        return tag.get(key) != null;
    }

    /** "" when the key is missing. */
    public String method_10558(String key) {
        return tag.getString(key);
    }

    /** 0 when the key is missing. */
    public int method_10550(String key) {
        return tag.getInt(key);
    }

    public void method_10582(String key, String value) {
        tag = tag.putString(key, value);
    }

    public void method_10569(String key, int value) {
        tag = tag.putInt(key, value);
    }
}
