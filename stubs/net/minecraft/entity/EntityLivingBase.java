// Stand-in for Minecraft 1.8.9 (not the game's code).
package net.minecraft.entity;

import net.minecraft.util.Vec3;

public abstract class EntityLivingBase extends Entity {
    public float field_70761_aq, field_70760_ar;

    public Vec3 func_70676_i(float partialTicks) {
        // Ignores partialTicks, unlike Minecraft, which interpolates from the previous-tick
        // rotation.
        float yaw = -field_70177_z * 0.017453292F - (float) Math.PI, pitch = -field_70125_A * 0.017453292F;
        double horizontal = -Math.cos(pitch);
        return new Vec3(Math.sin(yaw) * horizontal, Math.sin(pitch), Math.cos(yaw) * horizontal);
    }
}
