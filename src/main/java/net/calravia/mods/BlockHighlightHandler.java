/*
 * Replaces the block highlight under the crosshair with a translucent box whose colour cycles
 * through the hue wheel. onDrawBlockHighlight filters the event target, cancels the event, and
 * builds a box shifted by the negated camera coordinates. renderChromaBox sets blending and depth
 * state, calls drawFilledBox and then drawOutlinedBox with one colour, and restores the state
 * afterwards. Nothing is kept between frames: the colour is recomputed from the system clock on
 * every call.
 */
package net.calravia.mods;

import java.awt.Color;

import net.calravia.config.ModConfig;
import net.minecraft.block.Block;
import net.minecraft.block.BlockAir;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.WorldRenderer;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.init.Blocks;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.BlockPos;
import net.minecraft.util.MovingObjectPosition;
import net.minecraftforge.client.event.DrawBlockHighlightEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import org.lwjgl.opengl.GL11;

/**
 * Has no fields, so each event is handled on its own from the event data, the world and the clock.
 */
public class BlockHighlightHandler {

    /**
     * Each early return leaves the event uncancelled, so the event's default handling still runs
     * for anything this method does not draw over.
     */
    @SubscribeEvent
    public void onDrawBlockHighlight(DrawBlockHighlightEvent event) {
        if (!ModConfig.blockHighlightEnabled) {
            return;
        }

        if (event.target == null) {
            return;
        }

        // Only block hits go on; any other hit type returns here.
        if (event.target.field_72313_a != MovingObjectPosition.MovingObjectType.BLOCK) {
            return;
        }

        BlockPos blockPos = event.target.func_178782_a();
        if (blockPos == null) {
            return;
        }

        Minecraft mc = Minecraft.func_71410_x();
        // The block is looked up from the world at the hit position, so the box follows the block
        // actually there.
        Block block = mc.field_71441_e.func_180495_p(blockPos).func_177230_c();
        // Air is rejected so that an empty space never gets a box.
        if (block == null || block == Blocks.field_150350_a || block instanceof BlockAir) {
            return;
        }

        // The event is cancelled only after every check has passed, so the normal highlight is
        // suppressed just when this box replaces it.
        event.setCanceled(true);

        // These three camera values are subtracted from the box below, which puts its coordinates
        // relative to the viewer.
        double playerX = mc.func_175598_ae().field_78730_l;
        double playerY = mc.func_175598_ae().field_78731_m;
        double playerZ = mc.func_175598_ae().field_78728_n;

        // The bounds are set for the block's state first, as slabs, fences and doors need.
        block.func_180654_a(mc.field_71441_e, blockPos);
        // A block spanning x from 100 to 101, seen with the camera value at 99.5, gives an x range
        // of 0.5 to 1.5 before the 0.002 call.
        AxisAlignedBB aabb = block.func_180646_a(mc.field_71441_e, blockPos)
                .func_72317_d(-playerX, -playerY, -playerZ)
                .func_72314_b(0.002D, 0.002D, 0.002D);

        // Hue cycles through the full spectrum every 4 seconds
        float hue = (System.currentTimeMillis() % 4000L) / 4000.0F;
        // With the clock at 1000 ms modulo 4000, hue is 0.25, and HSBtoRGB(0.25, 0.8, 1.0) packs
        // red 153, green 255, blue 51.
        int color = Color.HSBtoRGB(hue, 0.8F, 1.0F);

        // Each shift and mask takes one byte of the packed int, and dividing by 255 scales it to
        // 0..1, so 153 becomes 0.6.
        float r = ((color >> 16) & 0xFF) / 255.0F;
        float g = ((color >> 8) & 0xFF) / 255.0F;
        float b = (color & 0xFF) / 255.0F;

        renderChromaBox(aabb, r, g, b);
    }

    /**
     * Blending uses the standard source-alpha / one-minus-source-alpha pair, so alpha
     * controls translucency. Texturing is turned off so vertex colours show. Depth writes are
     * disabled so the translucent fill does not hide the outline or nearby geometry.
     */
    private void renderChromaBox(AxisAlignedBB aabb, float r, float g, float b) {
        // The setup calls up to the depth-write change are undone in reverse order at the end.
        // Keep the pairs matched when adding or removing a call, or the changed state stays in
        // force for later drawing.
        GlStateManager.func_179094_E();
        GlStateManager.func_179147_l();
        GlStateManager.func_179120_a(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA, GL11.GL_ONE, GL11.GL_ZERO);
        GlStateManager.func_179090_x();
        GlStateManager.func_179132_a(false);

        // The fill is drawn before the outline. Because depth writes are off, the outline is
        // blended over the fill rather than hidden by it.
        drawFilledBox(aabb, r, g, b, 0.25f);

        // The width is set just before the outline pass; the quad fill does not use it.
        GL11.glLineWidth(2.5f);
        drawOutlinedBox(aabb, r, g, b, 0.8f);

        GlStateManager.func_179132_a(true);
        GlStateManager.func_179098_w();
        GlStateManager.func_179084_k();
        GlStateManager.func_179121_F();
    }

    /**
     * Draws six quads, one per face, using GL_QUADS with a position-and-colour vertex
     * format. Each group of four vertices below is one face.
     */
    private void drawFilledBox(AxisAlignedBB bb, float r, float g, float b, float alpha) {
        Tessellator tessellator = Tessellator.func_178181_a();
        WorldRenderer worldRenderer = tessellator.func_178180_c();

        // All 24 vertices share the one colour and alpha, so every face gets the same tint.
        worldRenderer.func_181668_a(GL11.GL_QUADS, DefaultVertexFormats.field_181706_f);

        // Each vertex gives its coordinates, then its four colour parts, then ends. This order
        // follows the position-then-colour format chosen above.
        worldRenderer.func_181662_b(bb.field_72340_a, bb.field_72338_b, bb.field_72339_c).func_181666_a(r, g, b, alpha).func_181675_d();
        worldRenderer.func_181662_b(bb.field_72336_d, bb.field_72338_b, bb.field_72339_c).func_181666_a(r, g, b, alpha).func_181675_d();
        worldRenderer.func_181662_b(bb.field_72336_d, bb.field_72338_b, bb.field_72334_f).func_181666_a(r, g, b, alpha).func_181675_d();
        worldRenderer.func_181662_b(bb.field_72340_a, bb.field_72338_b, bb.field_72334_f).func_181666_a(r, g, b, alpha).func_181675_d();

        worldRenderer.func_181662_b(bb.field_72340_a, bb.field_72337_e, bb.field_72339_c).func_181666_a(r, g, b, alpha).func_181675_d();
        worldRenderer.func_181662_b(bb.field_72340_a, bb.field_72337_e, bb.field_72334_f).func_181666_a(r, g, b, alpha).func_181675_d();
        worldRenderer.func_181662_b(bb.field_72336_d, bb.field_72337_e, bb.field_72334_f).func_181666_a(r, g, b, alpha).func_181675_d();
        worldRenderer.func_181662_b(bb.field_72336_d, bb.field_72337_e, bb.field_72339_c).func_181666_a(r, g, b, alpha).func_181675_d();

        worldRenderer.func_181662_b(bb.field_72340_a, bb.field_72338_b, bb.field_72339_c).func_181666_a(r, g, b, alpha).func_181675_d();
        worldRenderer.func_181662_b(bb.field_72340_a, bb.field_72337_e, bb.field_72339_c).func_181666_a(r, g, b, alpha).func_181675_d();
        worldRenderer.func_181662_b(bb.field_72336_d, bb.field_72337_e, bb.field_72339_c).func_181666_a(r, g, b, alpha).func_181675_d();
        worldRenderer.func_181662_b(bb.field_72336_d, bb.field_72338_b, bb.field_72339_c).func_181666_a(r, g, b, alpha).func_181675_d();

        worldRenderer.func_181662_b(bb.field_72340_a, bb.field_72338_b, bb.field_72334_f).func_181666_a(r, g, b, alpha).func_181675_d();
        worldRenderer.func_181662_b(bb.field_72336_d, bb.field_72338_b, bb.field_72334_f).func_181666_a(r, g, b, alpha).func_181675_d();
        worldRenderer.func_181662_b(bb.field_72336_d, bb.field_72337_e, bb.field_72334_f).func_181666_a(r, g, b, alpha).func_181675_d();
        worldRenderer.func_181662_b(bb.field_72340_a, bb.field_72337_e, bb.field_72334_f).func_181666_a(r, g, b, alpha).func_181675_d();

        worldRenderer.func_181662_b(bb.field_72340_a, bb.field_72338_b, bb.field_72339_c).func_181666_a(r, g, b, alpha).func_181675_d();
        worldRenderer.func_181662_b(bb.field_72340_a, bb.field_72338_b, bb.field_72334_f).func_181666_a(r, g, b, alpha).func_181675_d();
        worldRenderer.func_181662_b(bb.field_72340_a, bb.field_72337_e, bb.field_72334_f).func_181666_a(r, g, b, alpha).func_181675_d();
        worldRenderer.func_181662_b(bb.field_72340_a, bb.field_72337_e, bb.field_72339_c).func_181666_a(r, g, b, alpha).func_181675_d();

        worldRenderer.func_181662_b(bb.field_72336_d, bb.field_72338_b, bb.field_72339_c).func_181666_a(r, g, b, alpha).func_181675_d();
        worldRenderer.func_181662_b(bb.field_72336_d, bb.field_72337_e, bb.field_72339_c).func_181666_a(r, g, b, alpha).func_181675_d();
        worldRenderer.func_181662_b(bb.field_72336_d, bb.field_72337_e, bb.field_72334_f).func_181666_a(r, g, b, alpha).func_181675_d();
        worldRenderer.func_181662_b(bb.field_72336_d, bb.field_72338_b, bb.field_72334_f).func_181666_a(r, g, b, alpha).func_181675_d();

        // The quad batch is finished here so that drawOutlinedBox can start its own batches with
        // other primitive types.
        tessellator.func_78381_a();
    }

    /**
     * Draws the bottom ring and the top ring as separate line strips. Each ring repeats
     * its first corner to close the loop. Then GL_LINES draws the four vertical edges as
     * pairs of vertices.
     */
    private void drawOutlinedBox(AxisAlignedBB bb, float r, float g, float b, float alpha) {
        Tessellator tessellator = Tessellator.func_178181_a();
        WorldRenderer worldRenderer = tessellator.func_178180_c();

        // The bottom and top rings are separate strips. A single strip would join the last bottom
        // corner to the first top corner with a stray diagonal line.
        worldRenderer.func_181668_a(GL11.GL_LINE_STRIP, DefaultVertexFormats.field_181706_f);
        worldRenderer.func_181662_b(bb.field_72340_a, bb.field_72338_b, bb.field_72339_c).func_181666_a(r, g, b, alpha).func_181675_d();
        worldRenderer.func_181662_b(bb.field_72336_d, bb.field_72338_b, bb.field_72339_c).func_181666_a(r, g, b, alpha).func_181675_d();
        worldRenderer.func_181662_b(bb.field_72336_d, bb.field_72338_b, bb.field_72334_f).func_181666_a(r, g, b, alpha).func_181675_d();
        worldRenderer.func_181662_b(bb.field_72340_a, bb.field_72338_b, bb.field_72334_f).func_181666_a(r, g, b, alpha).func_181675_d();
        worldRenderer.func_181662_b(bb.field_72340_a, bb.field_72338_b, bb.field_72339_c).func_181666_a(r, g, b, alpha).func_181675_d();
        tessellator.func_78381_a();

        worldRenderer.func_181668_a(GL11.GL_LINE_STRIP, DefaultVertexFormats.field_181706_f);
        worldRenderer.func_181662_b(bb.field_72340_a, bb.field_72337_e, bb.field_72339_c).func_181666_a(r, g, b, alpha).func_181675_d();
        worldRenderer.func_181662_b(bb.field_72336_d, bb.field_72337_e, bb.field_72339_c).func_181666_a(r, g, b, alpha).func_181675_d();
        worldRenderer.func_181662_b(bb.field_72336_d, bb.field_72337_e, bb.field_72334_f).func_181666_a(r, g, b, alpha).func_181675_d();
        worldRenderer.func_181662_b(bb.field_72340_a, bb.field_72337_e, bb.field_72334_f).func_181666_a(r, g, b, alpha).func_181675_d();
        worldRenderer.func_181662_b(bb.field_72340_a, bb.field_72337_e, bb.field_72339_c).func_181666_a(r, g, b, alpha).func_181675_d();
        tessellator.func_78381_a();

        // Eight vertices make four separate segments. Each pair shares its x and z and differs
        // only between the low and high y, giving the vertical edges.
        worldRenderer.func_181668_a(GL11.GL_LINES, DefaultVertexFormats.field_181706_f);
        worldRenderer.func_181662_b(bb.field_72340_a, bb.field_72338_b, bb.field_72339_c).func_181666_a(r, g, b, alpha).func_181675_d();
        worldRenderer.func_181662_b(bb.field_72340_a, bb.field_72337_e, bb.field_72339_c).func_181666_a(r, g, b, alpha).func_181675_d();
        worldRenderer.func_181662_b(bb.field_72336_d, bb.field_72338_b, bb.field_72339_c).func_181666_a(r, g, b, alpha).func_181675_d();
        worldRenderer.func_181662_b(bb.field_72336_d, bb.field_72337_e, bb.field_72339_c).func_181666_a(r, g, b, alpha).func_181675_d();
        worldRenderer.func_181662_b(bb.field_72336_d, bb.field_72338_b, bb.field_72334_f).func_181666_a(r, g, b, alpha).func_181675_d();
        worldRenderer.func_181662_b(bb.field_72336_d, bb.field_72337_e, bb.field_72334_f).func_181666_a(r, g, b, alpha).func_181675_d();
        worldRenderer.func_181662_b(bb.field_72340_a, bb.field_72338_b, bb.field_72334_f).func_181666_a(r, g, b, alpha).func_181675_d();
        worldRenderer.func_181662_b(bb.field_72340_a, bb.field_72337_e, bb.field_72334_f).func_181666_a(r, g, b, alpha).func_181675_d();
        tessellator.func_78381_a();
    }
}
