// Stand-in for Minecraft 1.20.1's NarrationMessageBuilder (class_6382): collects what is narrated.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_6382 {

    public final List<String> narrations = new ArrayList<>();

    public void add(class_2561 text) {
        narrations.add(text.getString());
    }
}
