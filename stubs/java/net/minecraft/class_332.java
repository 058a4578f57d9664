// Stand-in for Minecraft 1.20.1's DrawContext (class_332). It renders nothing: each call is kept as
// a line of text, which the client prints.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_332 {

    public final List<String> calls = new ArrayList<>();

    /** fill, from (x1, y1) to (x2, y2). */
    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        calls.add(String.format("fill %d %d %d %d #%08x", x1, y1, x2, y2, color));
    }

    /** drawTextWithShadow of a string. */
    public void method_25303(class_327 textRenderer, String text, int x, int y, int color) {
        calls.add(String.format("text \"%s\" %d %d #%08x", text, x, y, color));
    }

    /** drawTextWithShadow of a Text. */
    public void method_27535(class_327 textRenderer, class_2561 text, int x, int y, int color) {
        method_25303(textRenderer, text.getString(), x, y, color);
    }

    /** drawCenteredTextWithShadow, centred on centerX. */
    public void method_25300(class_327 textRenderer, String text, int centerX, int y, int color) {
        calls.add(String.format("centered \"%s\" %d %d #%08x", text, centerX, y, color));
    }

    /** drawTextWrapped, within width. */
    public void method_51440(class_327 textRenderer, class_2561 text, int x, int y, int width, int color) {
        calls.add(String.format("wrapped \"%s\" %d %d %d #%08x", text.getString(), x, y, width, color));
    }

    /** drawTexture from (u, v) of a 256x256 texture. */
    public void method_25302(class_2960 texture, int x, int y, int u, int v, int width, int height) {
        method_25293(texture, x, y, width, height, u, v, width, height, 256, 256);
    }

    /** drawTexture of a region of a texture. */
    public void method_25293(class_2960 texture, int x, int y, int width, int height, float u, float v,
                             int regionWidth, int regionHeight, int textureWidth, int textureHeight) {
        calls.add(String.format("texture %s %d %d %d %d", texture, x, y, width, height));
    }
}
