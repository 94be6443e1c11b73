// Stand-in for Minecraft 1.8.9 (not the game's code).
package net.minecraft.client.renderer.entity;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.resources.model.IBakedModel;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.util.MathHelper;

public class RenderEntityItem extends Render<EntityItem> {
    public RenderEntityItem(RenderManager renderManagerIn) {
        super(renderManagerIn);
    }

    /** Bobs the item up and down and spins it about y. */
    private int func_177077_a(EntityItem itemIn, double x, double y, double z, float partialTicks, IBakedModel model) {
        float age = itemIn.func_174872_o() + partialTicks;
        // Omits the game's per-item hoverStart phase offset.
        float bob = MathHelper.func_76126_a(age / 10.0F) * 0.1F + 0.1F;
        GlStateManager.func_179109_b((float) x, (float) y + bob + 0.25F, (float) z);
        GlStateManager.func_179114_b(age / 20.0F * (180F / (float) Math.PI), 0.0F, 1.0F, 0.0F);
        // Always 1; the game counts copies from the stack size.
        return 1;
    }

    @Override
    public void func_76986_a(EntityItem entity, double x, double y, double z, float entityYaw, float partialTicks) {
        IBakedModel model = () -> entity.block;
        GlStateManager.func_179094_E();
        func_177077_a(entity, x, y, z, partialTicks, model);
        Minecraft.draw(model.func_177556_c() ? "block" : "item");
        GlStateManager.func_179121_F();
        super.func_76986_a(entity, x, y, z, entityYaw, partialTicks);
    }
}
