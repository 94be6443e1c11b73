// Stand-in for Minecraft 1.8.9 (not the game's code): 6 px a character.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class FontRenderer {
    public int func_78276_b(String text, int x, int y, int color) {
        Minecraft.draw(String.format("text %d %d %08x %s", x, y, color, text));
        return x + func_78256_a(text);
    }

    public int func_78256_a(String text) {
        return text.length() * 6;
    }
}
