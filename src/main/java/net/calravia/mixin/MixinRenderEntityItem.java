/*
 * Changes how dropped items are placed when item physics is on, by redirecting the first translate
 * and the first rotate in the entity item renderer's transform method. The translate redirect
 * moves the item to its render position plus a small lift and turns it by its own angle, and the
 * rotate redirect drops the vanilla rotation. With physics off, both pass the vanilla arguments
 * straight through.
 */
package net.calravia.mixin;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.RenderEntityItem;
import net.minecraft.client.resources.model.IBakedModel;
import net.minecraft.entity.item.EntityItem;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(RenderEntityItem.class)
public abstract class MixinRenderEntityItem {

    // Item physics: places 3D and 2D items close to the floor and orients them.
    @Redirect(
            method = "func_177077_a(Lnet/minecraft/entity/item/EntityItem;DDDFLnet/minecraft/client/resources/model/IBakedModel;)I",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/client/renderer/GlStateManager;translate(FFF)V", ordinal = 0),
            remap = true
    )
    private void applyLunarPhysics(float vanillaX, float vanillaY, float vanillaZ, EntityItem entityItem, double x, double y, double z, float partialTicks, IBakedModel model) {
        if (net.calravia.config.ModConfig.itemPhysicsEnabled) {

            // 3D models stay upright and turn about Y; flat models are laid down first.
            boolean is3D = model.func_177556_c(); // Does this item actually have depth/isometric width?

            // Spreads out resting items using the entity ID
            float spreadRotation = entityItem.func_145782_y() * 20 % 360;

            // Spin angle while the item is in the air
            float spinAngle = (entityItem.func_174872_o() + partialTicks) * 15.0F;

            if (is3D) {
                // On the ground an item sits 0.05 above the render position at a fixed angle; in
                // the air it sits 0.15 above and spins.
                if (entityItem.field_70122_E) {
                    GlStateManager.func_179109_b((float)x, (float)y + 0.05F, (float)z);
                    GlStateManager.func_179114_b(spreadRotation, 0.0F, 1.0F, 0.0F);
                } else {
                    GlStateManager.func_179109_b((float)x, (float)y + 0.15F, (float)z);
                    GlStateManager.func_179114_b(spinAngle, 0.0F, 1.0F, 0.0F);
                }
            } else {
                if (entityItem.field_70122_E) {
                    GlStateManager.func_179109_b((float)x, (float)y + 0.05F, (float)z);
                    GlStateManager.func_179114_b(90.0F, 1.0F, 0.0F, 0.0F); // Lay flat
                    // After the 90-degree tilt about X the local Z axis is vertical, so this turn
                    // spins the flat item in its resting plane.
                    GlStateManager.func_179114_b(spreadRotation, 0.0F, 0.0F, 1.0F);
                } else {
                    GlStateManager.func_179109_b((float)x, (float)y + 0.15F, (float)z);
                    GlStateManager.func_179114_b(90.0F, 1.0F, 0.0F, 0.0F); // Lay flat
                    GlStateManager.func_179114_b(spinAngle, 0.0F, 0.0F, 1.0F);
                }
                GlStateManager.func_179109_b(0.0F, 0.0F, -0.04F); // Z-fighting padding
            }
        } else {

            // Vanilla arguments are passed through unchanged, so the original placement applies.
            GlStateManager.func_179109_b(vanillaX, vanillaY, vanillaZ);
        }
    }

    // Drops vanilla's rotation while physics are active
    @Redirect(
            method = "func_177077_a(Lnet/minecraft/entity/item/EntityItem;DDDFLnet/minecraft/client/resources/model/IBakedModel;)I",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/client/renderer/GlStateManager;rotate(FFFF)V", ordinal = 0),
            remap = true
    )
    private void killVanillaRotation(float angle, float x, float y, float z) {
        // With physics on the vanilla rotation is dropped, leaving only the turns applied by the
        // translate redirect.
        if (!net.calravia.config.ModConfig.itemPhysicsEnabled) {
            GlStateManager.func_179114_b(angle, x, y, z);
        }
    }
}
