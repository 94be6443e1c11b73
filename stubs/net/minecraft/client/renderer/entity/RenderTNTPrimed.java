// Stand-in for Minecraft 1.8.9 (not the game's code).
package net.minecraft.client.renderer.entity;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.item.EntityTNTPrimed;

public class RenderTNTPrimed extends Render<EntityTNTPrimed> {
    public RenderTNTPrimed(RenderManager renderManagerIn) {
        super(renderManagerIn);
    }

    @Override
    public void func_76986_a(EntityTNTPrimed entity, double x, double y, double z, float entityYaw, float partialTicks) {
        // The game swells and flashes it near fuse end.
        Minecraft.draw("tnt");
        super.func_76986_a(entity, x, y, z, entityYaw, partialTicks);
    }
}
