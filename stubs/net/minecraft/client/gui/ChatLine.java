// Stand-in for Minecraft 1.8.9 (not the game's code).
package net.minecraft.client.gui;

import net.minecraft.util.IChatComponent;

public class ChatLine {
    private final IChatComponent field_74541_b;
    private final int field_74542_c;

    /**
     * Keeps no creation tick, unlike the game's ChatLine.
     */
    public ChatLine(IChatComponent lineString, int chatLineID) {
        this.field_74541_b = lineString;
        this.field_74542_c = chatLineID;
    }

    public IChatComponent func_151461_a() {
        return field_74541_b;
    }

    public int func_74539_c() {
        return field_74542_c;
    }
}
