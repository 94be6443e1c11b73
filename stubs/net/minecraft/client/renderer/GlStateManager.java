// Stand-in for Minecraft 1.8.9 (not the game's code): only translate and rotate are drawn.
package net.minecraft.client.renderer;

import net.minecraft.client.Minecraft;

public class GlStateManager {
    /**
     * No-op; the game pushes the GL matrix.
     */
    public static void func_179094_E() {
    }

    /**
     * No-op; the game pops it.
     */
    public static void func_179121_F() {
    }

    public static void func_179147_l() {
    }

    public static void func_179084_k() {
    }

    public static void func_179120_a(int srcFactor, int dstFactor, int srcFactorAlpha, int dstFactorAlpha) {
    }

    public static void func_179090_x() {
    }

    public static void func_179098_w() {
    }

    public static void func_179132_a(boolean flagIn) {
    }

    public static void func_179131_c(float colorRed, float colorGreen, float colorBlue, float colorAlpha) {
    }

    public static void func_179109_b(float x, float y, float z) {
        Minecraft.draw("translate " + x + " " + y + " " + z);
    }

    public static void func_179114_b(float angle, float x, float y, float z) {
        Minecraft.draw("rotate " + angle + " " + x + " " + y + " " + z);
    }
}
