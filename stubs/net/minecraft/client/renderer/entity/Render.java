// Stand-in for Minecraft 1.8.9 (not the game's code).
package net.minecraft.client.renderer.entity;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

public abstract class Render<T extends Entity> {
    protected final RenderManager field_76990_c;

    protected Render(RenderManager renderManager) {
        this.field_76990_c = renderManager;
    }

    /** Draws only the name tag of other players. */
    public void func_76986_a(T entity, double x, double y, double z, float entityYaw, float partialTicks) {
        if (entity instanceof EntityPlayer && entity != field_76990_c.field_78734_h) {
            func_147906_a(entity, ((EntityPlayer) entity).name, x, y, z, 64);
        }
    }

    protected void func_147906_a(T entityIn, String str, double x, double y, double z, int maxDistance) {
        // Ignores the coordinates; the game draws the tag above them.
        if (entityIn.func_70068_e(field_76990_c.field_78734_h) <= maxDistance * maxDistance) Minecraft.draw("label " + str);
    }

    public void func_110776_a(ResourceLocation location) {
        field_76990_c.field_78724_e.func_110577_a(location);
    }
}
