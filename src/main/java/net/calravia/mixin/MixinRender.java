package net.calravia.mixin;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.Vec3;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

// RenderManager.doRenderEntity draws each entity through its renderer, so a cancel here skips the
// whole entity, name tag included.
@Mixin(RenderManager.class)
public abstract class MixinRender {

    @Inject(method = "doRenderEntity", at = @At("HEAD"), cancellable = true)
    private void onlyRenderIfVisible(Entity entity, double x, double y, double z, float entityYaw, float partialTicks, boolean hideDebugBox, CallbackInfoReturnable<Boolean> ci) {
        if (!net.calravia.config.ModConfig.extremeFPS) return;

        Minecraft mc = Minecraft.func_71410_x();

        // Only cull entities in First Person
        if (mc.field_71474_y.field_74320_O == 0) {

            // Skip rendering the local player in first person
            if (entity == mc.field_71439_g) {
                ci.cancel();
                return;
            }

            Entity camera = mc.func_175606_aa();

            if (camera instanceof EntityLivingBase) {
                EntityLivingBase viewer = (EntityLivingBase) camera;
                // lookVec and the normalized entityVec are both unit length, so their dot product
                // is the cosine of the angle between them.
                Vec3 lookVec = viewer.func_70676_i(partialTicks);

                Vec3 entityVec = new Vec3(
                        entity.field_70165_t - viewer.field_70165_t,
                        entity.field_70163_u - viewer.field_70163_u,
                        entity.field_70161_v - viewer.field_70161_v
                ).func_72432_b();

                double dot = lookVec.func_72430_b(entityVec);

                // Skip entities behind the camera (dot below -0.2)
                // that are more than 8 blocks away.
                if (dot < -0.2) {
                    // This is a squared distance; 64 is 8 squared.
                    if (entity.func_70068_e(viewer) > 64.0D) {
                        ci.cancel();
                    }
                }
            }
        }
    }
}
