// Stand-in for Minecraft 1.8.9 (not the game's code).
package net.minecraft.client.renderer.entity;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.client.model.ModelPlayer;
import net.minecraft.client.renderer.entity.layers.LayerCape;

public class RenderPlayer extends Render<AbstractClientPlayer> {
    private final ModelPlayer field_77045_g = new ModelPlayer();
    private final LayerCape capeLayer = new LayerCape(this);

    public RenderPlayer(RenderManager renderManager) {
        super(renderManager);
    }

    public ModelPlayer func_177087_b() {
        return field_77045_g;
    }

    /** The body, then its layers (the cape), then the name tag. */
    @Override
    public void func_76986_a(AbstractClientPlayer entity, double x, double y, double z, float entityYaw, float partialTicks) {
        Minecraft.draw("player " + entity.name);
        // Only the cape layer; the game's renderer also adds armour, held-item and other layers.
        capeLayer.func_177141_a(entity, 0.0F, 0.0F, partialTicks, entity.field_70173_aa + partialTicks, 0.0F, 0.0F, 0.0625F);
        super.func_76986_a(entity, x, y, z, entityYaw, partialTicks);
    }
}
