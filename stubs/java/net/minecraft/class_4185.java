// Stand-in for Minecraft 1.20.1's ButtonWidget (class_4185): bounds, message, hover, press and
// narration; how it looks is left to the subclass.
package net.minecraft;

import java.util.function.Supplier;

public abstract class class_4185 {

    /** DEFAULT_NARRATION_SUPPLIER: the message itself. */
    protected static final NarrationSupplier field_40754 = Supplier::get;

    private final int x;
    private final int y;
    private final int width;
    private final int height;
    private final class_2561 message;
    private final class_4241 onPress;
    private final NarrationSupplier narrationSupplier;
    private boolean hovered;

    protected class_4185(int x, int y, int width, int height, class_2561 message, class_4241 onPress,
                         NarrationSupplier narrationSupplier) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.message = message;
        this.onPress = onPress;
        this.narrationSupplier = narrationSupplier;
    }

    public int method_46426() {
        return x;
    }

    public int method_46427() {
        return y;
    }

    public int method_25368() {
        return width;
    }

    public int method_25364() {
        return height;
    }

    public class_2561 method_25369() {
        return message;
    }

    public boolean method_25367() {
        return hovered;
    }

    /**
     * Unlike Minecraft's isMouseOver, which also requires the widget to be active and visible,
     * this checks bounds only.
     */
    public boolean contains(double mouseX, double mouseY) {
        return mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
    }

    /** render: the hover state follows the mouse, then the button draws itself. */
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // Unlike Minecraft, which sets hover and draws only while the widget is visible, this stub
        // has no visibility state, so every button is drawn.
        hovered = contains(mouseX, mouseY);
        method_48579(context, mouseX, mouseY, delta);
    }

    public void press() {
        onPress.onPress(this);
    }

    /** renderButton. */
    public abstract void method_48579(class_332 context, int mouseX, int mouseY, float delta);

    /** appendClickableNarrations. */
    public abstract void method_47399(class_6382 builder);

    /** appendDefaultNarrations: the message, through the narration supplier. */
    protected void method_37021(class_6382 builder) {
        builder.add(narrationSupplier.createNarrationMessage(this::method_25369));
    }

    /** PressAction. */
    public interface class_4241 {
        void onPress(class_4185 button);
    }

    public interface NarrationSupplier {
        class_2561 createNarrationMessage(Supplier<class_2561> message);
    }
}
