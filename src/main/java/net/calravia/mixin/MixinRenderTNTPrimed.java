/*
 * Draws a fuse countdown above each primed TNT while the TNT timer setting is on. It runs after
 * the TNT renderer's own draw method returns and reuses that call's position and partial ticks for
 * an inherited label call with range 64.
 */
package net.calravia.mixin;

import net.calravia.config.ModConfig;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.entity.RenderTNTPrimed;
import net.minecraft.entity.item.EntityTNTPrimed;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(RenderTNTPrimed.class)
public abstract class MixinRenderTNTPrimed extends Render<EntityTNTPrimed> {

    protected MixinRenderTNTPrimed(RenderManager renderManager) {
        super(renderManager);
    }

    // TNT timer: the seconds left before the TNT explodes, drawn above it as a name tag.
    @Inject(method = "func_76986_a(Lnet/minecraft/entity/item/EntityTNTPrimed;DDDFF)V", at = @At("RETURN"))
    private void renderFuseTimer(EntityTNTPrimed entity, double x, double y, double z, float entityYaw, float partialTicks, CallbackInfo ci) {
        if (!ModConfig.tntTimerEnabled) return;
        // Fuse ticks less partialTicks, over 20 ticks a second, gives seconds; a fuse of 80 at
        // partial ticks 1.0 gives (80 - 1.0) / 20 = 3.95.
        func_147906_a(entity, String.format("%.2f", (entity.field_70516_a - partialTicks) / 20.0F), x, y, z, 64);
    }
}
