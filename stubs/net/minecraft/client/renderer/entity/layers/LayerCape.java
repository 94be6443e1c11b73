// Stand-in for Minecraft 1.8.9 (not the game's code).
package net.minecraft.client.renderer.entity.layers;

import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.RenderPlayer;
import net.minecraft.entity.player.EnumPlayerModelParts;

public class LayerCape {
    private final RenderPlayer field_177167_a;

    public LayerCape(RenderPlayer playerRendererIn) {
        this.field_177167_a = playerRendererIn;
    }

    public void func_177141_a(AbstractClientPlayer entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        if (entity.func_152122_n() && !entity.func_82150_aj() && entity.func_175148_a(EnumPlayerModelParts.CAPE) && entity.func_110303_q() != null) {
            field_177167_a.func_110776_a(entity.func_110303_q());
            GlStateManager.func_179094_E();
            GlStateManager.func_179109_b(0.0F, 0.0F, 0.125F);
            // The game also rotates the cape here by the player's motion and chasing-position lag.
            field_177167_a.func_177087_b().func_178728_c(0.0625F);
            GlStateManager.func_179121_F();
        }
    }
}
