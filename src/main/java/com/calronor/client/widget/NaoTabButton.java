/*
 * Draws a tab button in the current theme's colours. The theme and the active state are pulled
 * through suppliers each frame, so a caste change or a tab press shows on the next render without
 * rebuilding the button. The press action is the one handed to the superclass.
 */
package com.calronor.client.widget;

import com.calronor.core.theme.NaoTheme;

import java.util.function.Supplier;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_6382;

@Environment(EnvType.CLIENT)
public class NaoTabButton extends class_4185 {

    private final Supplier<NaoTheme> themeSupplier;
    private final Supplier<Boolean> isActive;

    public NaoTabButton(int x, int y, int width, int height, class_2561 text,
                        class_4185.class_4241 onPress, Supplier<NaoTheme> themeSupplier,
                        Supplier<Boolean> isActive) {
        super(x, y, width, height, text, onPress, field_40754);
        this.themeSupplier = themeSupplier;
        this.isActive = isActive;
    }

    @Override
    public void method_48579(class_332 context, int mouseX, int mouseY, float delta) {
        NaoTheme theme = themeSupplier.get();
        boolean active = isActive.get();
        boolean hovered = this.method_25367();

        // The active tab inverts the colour pair, using an accent fill with background-coloured
        // text, so it stands out from the rest.
        int bgColor = active ? theme.getAccentColor() : theme.getBackgroundColor();
        int textColor = active ? theme.getBackgroundColor() : theme.getAccentColor();
        int borderColor = theme.getBorderColor();

        // Hover only lightens inactive tabs, mixing a quarter of the accent into the background;
        // the active tab keeps its accent fill.
        if (hovered && !active) {
            bgColor = blend(theme.getBackgroundColor(), theme.getAccentColor(), 0.25f);
        }

        // Fond de l'onglet
        context.method_25294(this.method_46426(), this.method_46427(), this.method_46426() + this.method_25368(), this.method_46427() + this.method_25364(), bgColor);

        // Bordure
        context.method_25294(this.method_46426(), this.method_46427(), this.method_46426() + this.method_25368(), this.method_46427() + 1, borderColor);
        context.method_25294(this.method_46426(), this.method_46427() + this.method_25364() - 1, this.method_46426() + this.method_25368(), this.method_46427() + this.method_25364(), borderColor);
        context.method_25294(this.method_46426(), this.method_46427(), this.method_46426() + 1, this.method_46427() + this.method_25364(), borderColor);
        context.method_25294(this.method_46426() + this.method_25368() - 1, this.method_46427(), this.method_46426() + this.method_25368(), this.method_46427() + this.method_25364(), borderColor);

        // Texte centré
        int textX = this.method_46426() + (this.method_25368() - class_310.method_1551().field_1772.method_27525(this.method_25369())) / 2;
        // Treats text as 8 px tall, so a 20-px button places it 6 px down.
        int textY = this.method_46427() + (this.method_25364() - 8) / 2;
        context.method_27535(class_310.method_1551().field_1772, this.method_25369(), textX, textY, textColor);
    }

    /**
     * Linear mix per ARGB channel, truncated toward zero; with t in 0..1 each channel stays within
     * 0..255. Example at t = 0.25: background 0xFF202020 and accent 0xFFE0A040 give red 32 + 192 *
     * 0.25 = 80, green 64 and blue 40, so the result is 0xFF504028.
     */
    private static int blend(int c1, int c2, float t) {
        int a1 = (c1 >> 24) & 0xFF, r1 = (c1 >> 16) & 0xFF, g1 = (c1 >> 8) & 0xFF, b1 = c1 & 0xFF;
        int a2 = (c2 >> 24) & 0xFF, r2 = (c2 >> 16) & 0xFF, g2 = (c2 >> 8) & 0xFF, b2 = c2 & 0xFF;
        int a = (int) (a1 + (a2 - a1) * t);
        int r = (int) (r1 + (r2 - r1) * t);
        int g = (int) (g1 + (g2 - g1) * t);
        int b = (int) (b1 + (b2 - b1) * t);
        return (a << 24) | (r << 16) | (g << 8) | b;
    }

    @Override
    public void method_47399(class_6382 builder) {
        this.method_37021(builder);
    }
}
