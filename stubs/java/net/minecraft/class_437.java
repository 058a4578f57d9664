// Stand-in for Minecraft 1.20.1's Screen (class_437): size, client, buttons, render and clicks.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_437 {

    public int field_22789;
    public int field_22790;
    protected class_310 field_22787;
    protected class_327 field_22793;
    private final List<class_4185> children = new ArrayList<>();

    protected class_437(class_2561 title) {
    }

    /** Opens the screen at a size: its buttons are made anew by method_25426. */
    public void open(class_310 client, int width, int height) {
        this.field_22787 = client;
        this.field_22789 = width;
        this.field_22790 = height;
        this.field_22793 = client.field_1772;
        children.clear();
        method_25426();
    }

    /** init. */
    protected void method_25426() {
    }

    /** addDrawableChild. */
    protected <T extends class_4185> T method_37063(T child) {
        children.add(child);
        return child;
    }

    /** render: draws the buttons. */
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        for (class_4185 child : children) {
            child.method_25394(context, mouseX, mouseY, delta);
        }
    }

    /** A mouse click presses the button under the point. */
    public void click(double mouseX, double mouseY) {
        for (class_4185 child : children) {
            if (child.contains(mouseX, mouseY)) {
                child.press();
            }
        }
    }

    /** The narrator reads the hovered buttons. */
    public void narrateHovered(class_6382 builder) {
        for (class_4185 child : children) {
            if (child.method_25367()) {
                child.method_47399(builder);
            }
        }
    }
}
