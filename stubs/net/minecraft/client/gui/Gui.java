// Stand-in for Minecraft 1.8.9 (not the game's code).
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class Gui {
    public static void func_73734_a(int left, int top, int right, int bottom, int color) {
        Minecraft.draw(String.format("rect %d %d %d %d %08x", left, top, right, bottom, color));
    }

    public void func_73732_a(FontRenderer fontRendererIn, String text, int x, int y, int color) {
        // Unshadowed; the game's centred text has a shadow.
        fontRendererIn.func_78276_b(text, x - fontRendererIn.func_78256_a(text) / 2, y, color);
    }
}
