/*
 * Draws the player's cape in place of the vanilla cape layer when the local player has an active
 * cosmetic cape or when cape physics is on, and otherwise lets the vanilla layer run.
 * renderBobaCape picks the texture, cancels the vanilla call and bends a stack of sixteen slices
 * built by initSlices. With physics off, renderStaticCosmeticCape draws a cosmetic cape from the
 * same slices without bending them. Both paths share the slice array and the flag that records
 * which path built it.
 */
package net.calravia.mixin;

import net.calravia.config.ModConfig;
import net.calravia.cosmetics.Cape;
import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.RenderPlayer;
import net.minecraft.client.renderer.entity.layers.LayerCape;
import net.minecraft.entity.player.EnumPlayerModelParts;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(LayerCape.class)
public abstract class MixinLayerCape {

    @Shadow private final RenderPlayer field_177167_a;
    @Unique private ModelRenderer[] bobaCapeSlices;
    // Track what we built the slices for so we rebuild when the texture source changes
    @Unique private boolean slicesBuiltForCosmeticCape = false;

    public MixinLayerCape(RenderPlayer playerRendererIn) {
        this.field_177167_a = playerRendererIn;
    }

    @Unique
    private void renderStaticCosmeticCape(AbstractClientPlayer entity, Cape cosmeticCape, float scale) {
        // A build made for a vanilla cape leaves the flag false, so this path rebuilds once and
        // then sets it true.
        if (bobaCapeSlices == null || !slicesBuiltForCosmeticCape) {
            initSlices(true);
        }

        // Bind the cape texture with nearest-neighbour filtering
        net.minecraft.client.Minecraft.func_71410_x().func_110434_K().func_110577_a(cosmeticCape.getTexture());
        // These parameters change whichever texture is bound, here the cape texture, so its pixels
        // stay sharp instead of blurred when magnified.
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, GL11.GL_NEAREST);
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, GL11.GL_NEAREST);

        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
        GlStateManager.func_179094_E();
        GlStateManager.func_179109_b(0.0F, 0.0F, 0.125F);

        // offsetX..offsetZ are offsets between two tracked positions; swing below is their
        // projection on the body facing, and sideSwing is the sideways part.
        double offsetX = entity.field_71094_bP - entity.field_70165_t;
        double offsetY = entity.field_71095_bQ - entity.field_70163_u;
        double offsetZ = entity.field_71085_bR - entity.field_70161_v;
        float bodyYaw = entity.field_70761_aq;
        // (backX, backZ) is (sin yaw, -cos yaw) for the body yaw in degrees. swing projects the
        // offset onto it and sideSwing onto (backZ, -backX).
        double backX = Math.sin(bodyYaw * Math.PI / 180.0);
        double backZ = -Math.cos(bodyYaw * Math.PI / 180.0);
        float lift = (float)offsetY * 10.0F;
        // Vertical offset times 10, clamped to -6..32: an offset of 0.5 gives 5, and a large one
        // stops at 32.
        lift = MathHelper.func_76131_a(lift, -6.0F, 32.0F);
        float swing = (float)(offsetX * backX + offsetZ * backZ) * 100.0F;
        if (swing < 0.0F) swing = 0.0F;
        float sideSwing = (float)(offsetX * backZ - offsetZ * backX) * 100.0F;
        // Walking bob: 32 times the sine of six times a distance field, scaled by a second entity
        // field, so it is 0 whenever that field is 0.
        lift += MathHelper.func_76126_a(entity.field_70140_Q * 6.0F) * 32.0F * entity.field_71109_bG;

        if (entity.func_70093_af()) {
            lift += 25.0F;
            GlStateManager.func_179109_b(0.0F, 0.142F, -0.0178F);
        }

        // Tilt about X first, then half of sideSwing about Z and its opposite about Y, then a half
        // turn about Y. With yaw 0 and offset (0.1, 0, -0.2), swing is 20 and sideSwing is -10,
        // giving a 16-degree tilt and 5-degree twists.
        GlStateManager.func_179114_b(6.0F + swing / 2.0F + lift, 1.0F, 0.0F, 0.0F);
        GlStateManager.func_179114_b(sideSwing / 2.0F, 0.0F, 0.0F, 1.0F);
        GlStateManager.func_179114_b(-sideSwing / 2.0F, 0.0F, 1.0F, 0.0F);
        GlStateManager.func_179114_b(180.0F, 0.0F, 1.0F, 0.0F);

        // Slices step down 0.0625 each with no rotation between them, so this path draws the cape
        // as one flat panel.
        for (int i = 0; i < 16; ++i) {
            if (i > 0) GlStateManager.func_179109_b(0.0F, 0.0625F, 0.0F);
            bobaCapeSlices[i].func_78785_a(scale);
        }

        GlStateManager.func_179121_F();

        // Restore vanilla filtering
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, GL11.GL_LINEAR);
        // This applies to the cape texture, which is still bound after drawing.
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, GL11.GL_LINEAR_MIPMAP_LINEAR);
    }
    @Unique
    private void initSlices(boolean forCosmeticCape) {
        // Each slice is a 10x1x1 box on a 64x32 texture, and its texture offset moves down one row
        // per slice. Slice i therefore samples the row that row i of a 10x16 cape box would, and
        // the stack shows the whole cape image.
        bobaCapeSlices = new ModelRenderer[16];
        for (int i = 0; i < 16; ++i) {
            ModelRenderer capeRenderer = new ModelRenderer(this.field_177167_a.func_177087_b(), 0, i);
            // The constructor registers the part with the player model; removing it leaves the
            // slice owned only by this layer.
            this.field_177167_a.func_177087_b().field_78092_r.remove(capeRenderer);
            capeRenderer.func_78787_b(64, 32);
            capeRenderer.func_78789_a(-5.0F, 0.0F, -1.0F, 10, 1, 1);
            bobaCapeSlices[i] = capeRenderer;
        }
        slicesBuiltForCosmeticCape = forCosmeticCape;
    }

    @Inject(method = "doRenderLayer(Lnet/minecraft/client/entity/AbstractClientPlayer;FFFFFFF)V", at = @At("HEAD"), cancellable = true)
    private void renderBobaCape(AbstractClientPlayer entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale, CallbackInfo ci) {
        Cape visualCosmeticCape = null;
        ResourceLocation vanillaCapeLoc = null;

        // Cosmetic capes are looked up only for the local player; every other player can show only
        // a vanilla cape.
        if (entity == net.minecraft.client.Minecraft.func_71410_x().field_71439_g) {
            visualCosmeticCape = Cape.getActiveCape();
        }

        boolean hasCosmeticCape = visualCosmeticCape != null;
        boolean hasVanillaCape = !hasCosmeticCape && entity.func_152122_n() && entity.func_175148_a(EnumPlayerModelParts.CAPE) && entity.func_110303_q() != null;

        if (hasVanillaCape) {
            vanillaCapeLoc = entity.func_110303_q();
        }

        // Bail out instantly if the player has absolutely no capes
        if (!hasCosmeticCape && !hasVanillaCape) return;

        // Invisible players get no cape at all
        if (entity.func_82150_aj()) {
            ci.cancel();
            return;
        }

        // Physics off: a cosmetic cape replaces the vanilla call with the flat renderer, while a
        // vanilla cape returns without cancelling.
        if (!ModConfig.capePhysicsEnabled) {
            if (hasCosmeticCape) {
                ci.cancel();
                renderStaticCosmeticCape(entity, visualCosmeticCape, scale);
            }
            return; // If no cosmetic cape, let vanilla handle the vanilla cape
        }

        ci.cancel();

        // The slices are the same for cosmetic and vanilla capes, so they are built once here.
        if (bobaCapeSlices == null) {
            // Building here records the cape kind, which decides whether the flat path rebuilds
            // later.
            initSlices(hasCosmeticCape);
        }

        // --- BIND APPROPRIATE TEXTURE ---
        if (hasCosmeticCape) {
            net.minecraft.client.Minecraft.func_71410_x().func_110434_K().func_110577_a(visualCosmeticCape.getTexture());
            GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, GL11.GL_NEAREST);
            GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, GL11.GL_NEAREST);
        } else {
            this.field_177167_a.func_110776_a(vanillaCapeLoc);
        }

        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);

        // --- PREPARE PHYSICS VECTOR MATH ---
        double offsetX = entity.field_71091_bM + (entity.field_71094_bP - entity.field_71091_bM) * partialTicks - (entity.field_70169_q + (entity.field_70165_t - entity.field_70169_q) * partialTicks);
        double offsetY = entity.field_71096_bN + (entity.field_71095_bQ - entity.field_71096_bN) * partialTicks - (entity.field_70167_r + (entity.field_70163_u - entity.field_70167_r) * partialTicks);
        double offsetZ = entity.field_71097_bO + (entity.field_71085_bR - entity.field_71097_bO) * partialTicks - (entity.field_70166_s + (entity.field_70161_v - entity.field_70166_s) * partialTicks);

        float bodyYaw = entity.field_70760_ar + (entity.field_70761_aq - entity.field_70760_ar) * partialTicks;
        double backX = Math.sin(bodyYaw * Math.PI / 180.0);
        double backZ = -Math.cos(bodyYaw * Math.PI / 180.0);

        float lift = (float)offsetY * 10.0F;
        // Tighter than the flat path: lift stays in -5..15, so an offset of 0.8 gives 8 and 2.0
        // stops at 15.
        lift = MathHelper.func_76131_a(lift, -5.0F, 15.0F);

        float swing = (float)(offsetX * backX + offsetZ * backZ) * 100.0F;
        // Swing is clamped to 0..90; a projected offset of 0.5 gives 50.
        swing = MathHelper.func_76131_a(swing, 0.0F, 90.0F);
        float sideSwing = (float)(offsetX * backZ - offsetZ * backX) * 100.0F;

        float speed = (float) Math.sqrt(offsetX * offsetX + offsetZ * offsetZ);
        float time = entity.field_70173_aa + partialTicks;

        GlStateManager.func_179094_E();

        // --- POSITIONING THE ANCHOR ---
        if (entity.func_70093_af()) {
            // Sneaking anchor
            GlStateManager.func_179109_b(0.0F, 0.15F, 0.1072F);
            float anchorStrength = 25.0F;
            // Sneaking tilt is 25 + 0.4 swing + lift, clamped to 25..50: swing 10 and lift 0 give
            // 29, while swing 90 and lift 15 give 76, clamped to 50.
            float baseAngle = anchorStrength + (swing * 0.4F) + lift;
            baseAngle = MathHelper.func_76131_a(baseAngle, 25.0F, 50.0F);
            GlStateManager.func_179114_b(baseAngle, 1.0F, 0.0F, 0.0F);
        } else {
            // Standing anchor
            GlStateManager.func_179109_b(0.0F, 0.0625F, 0.125F);
            float anchorStrength = 6.0F;
            // For example, swing = 10 and lift = 0 give 6 + 6 = 12 degrees.
            float baseAngle = anchorStrength + (swing * 0.6F) + lift;
            baseAngle = Math.max(baseAngle, 0.0F);
            GlStateManager.func_179114_b(baseAngle, 1.0F, 0.0F, 0.0F);
        }

        GlStateManager.func_179114_b(sideSwing / 2.0F, 0.0F, 0.0F, 1.0F);
        GlStateManager.func_179114_b(-sideSwing / 2.0F, 0.0F, 1.0F, 0.0F);
        GlStateManager.func_179114_b(180.0F, 0.0F, 1.0F, 0.0F);

        // --- PER-SLICE WIND RIPPLE AND IDLE SWAY ---
        for (int i = 0; i < 16; ++i) {
            // Slice 0 sits at the anchor, and each later slice moves down and then rotates.
            // Nothing is popped between slices, so the rotations add up: slice i bends by the sum
            // of all earlier slice angles and the cape curves.
            if (i > 0) {
                GlStateManager.func_179109_b(0.0F, 0.0625F, 0.0F);
                // Each row lags the one above by 0.2 radians of phase, so the ripple travels down
                // the cape.
                float rowDelay = i * 0.2F;

                // Wind amplitude is 6 degrees per unit of speed: a speed of 0.5 gives up to 3
                // degrees per slice, and a still player gets none.
                float movementWind = MathHelper.func_76126_a(time * 0.3F - rowDelay) * (speed * 6.0F);
                float idleSway = MathHelper.func_76126_a(time * 0.04F - rowDelay * 0.5F) * 1.0F;
                float hangRot = 0.0F;
                if (entity.func_70093_af()) {
                    hangRot = 0.5F;
                }
                float sliceRot = movementWind + idleSway + hangRot;

                GlStateManager.func_179114_b(sliceRot, 1.0F, 0.0F, 0.0F);
            }
            bobaCapeSlices[i].func_78785_a(scale);
        }

        GlStateManager.func_179121_F();

        // Restore vanilla filtering if we messed with it
        if (hasCosmeticCape) {
            // Only cosmetic textures were switched to nearest filtering, so a vanilla cape texture
            // is left alone.
            GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, GL11.GL_LINEAR);
            GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, GL11.GL_LINEAR_MIPMAP_LINEAR);
        }
    }
}
