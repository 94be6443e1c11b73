// Stand-in for Minecraft 1.8.9 (not the game's code).
package net.minecraft.client.entity;

import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.GameSettings;

public class EntityPlayerSP extends AbstractClientPlayer {
    private final Minecraft field_71159_c;

    public EntityPlayerSP(Minecraft mcIn) {
        super("Player", null);
        this.field_71159_c = mcIn;
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        GameSettings settings = field_71159_c.field_71474_y;
        sneaking = settings.field_74311_E.func_151470_d();
        sprinting = settings.field_151444_V.func_151470_d() && settings.field_74351_w.func_151470_d() && !sneaking;
        if (settings.field_74351_w.func_151470_d()) field_70161_v += sprinting ? 0.13D : 0.1D;
        field_71091_bM = field_71094_bP;
        field_71096_bN = field_71095_bQ;
        field_71097_bO = field_71085_bR;
        field_71094_bP += (field_70165_t - field_71094_bP) * 0.25D;
        field_71095_bQ += (field_70163_u - field_71095_bQ) * 0.25D;
        field_71085_bR += (field_70161_v - field_71085_bR) * 0.25D;
    }

    public void func_71165_d(String message) {
        // Prints instead of sending a chat packet to the server as the game does.
        Minecraft.out.println("send " + message);
    }

    public void func_85030_a(String name, float volume, float pitch) {
        // Prints only; the game plays the sound.
        Minecraft.out.println("sound " + name);
    }
}
