// Stand-in for Minecraft 1.20.1's InventoryScreen (class_490): the 176x166 inventory background,
// centred, with the player model on it, under its buttons. It declares the three methods that InventoryScreenMixin targets.
package net.minecraft;

public class class_490 extends class_437 {

    private static final class_2960 BACKGROUND_TEXTURE = new class_2960("minecraft", "textures/gui/container/inventory.png");

    public class_490() {
        super(class_2561.method_43470("Inventory"));
    }

    @Override
    protected void method_25426() {
    }

    /** drawBackground: the texture, then the player model (drawEntity in the game). */
    protected void method_2389(class_332 context, float delta, int mouseX, int mouseY) {
        int x = (this.field_22789 - 176) / 2;
        int y = (this.field_22790 - 166) / 2;
        context.method_25302(BACKGROUND_TEXTURE, x, y, 0, 0, 176, 166);
        context.calls.add(String.format("player %d %d 30", x + 51, y + 75));
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        method_2389(context, delta, mouseX, mouseY);
        super.method_25394(context, mouseX, mouseY, delta);
    }
}
