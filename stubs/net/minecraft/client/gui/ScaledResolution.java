// Stand-in for Minecraft 1.8.9 (not the game's code).
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class ScaledResolution {
    private final int scaledWidth, scaledHeight;
    private int scaleFactor = 1;

    /**
     * Always auto scale; the game caps it by the GUI scale setting.
     */
    public ScaledResolution(Minecraft mc) {
        while (mc.field_71443_c / (scaleFactor + 1) >= 320 && mc.field_71440_d / (scaleFactor + 1) >= 240) ++scaleFactor;
        scaledWidth = (int) Math.ceil(mc.field_71443_c / (double) scaleFactor);
        scaledHeight = (int) Math.ceil(mc.field_71440_d / (double) scaleFactor);
    }

    public int func_78326_a() {
        return scaledWidth;
    }

    public int func_78328_b() {
        return scaledHeight;
    }

    public int func_78325_e() {
        return scaleFactor;
    }
}
