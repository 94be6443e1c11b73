/*
 * Tests the client's tick and render handlers end to end. Each test writes a config, feeds the
 * game a command script and matches the printed log. Most tests run once with the feature on and
 * once with an empty config to show the off case. ColourMultiplier is registered as an extra
 * listener to check how the tessellator's colour multiplier treats one vertex of a quad.
 */
package net.calravia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.WorldRenderer;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

import org.junit.Test;

public class HandlersTest extends GameTest {

    @Test
    public void toggleSprintMakesThePlayerSprintForward() throws Exception {
        // Key 17 is W, the forward key; a frame's first line reports FOV, smooth camera and
        // sprinting, so only its start is compared.
        assertTrue(run(gameDir("{\"toggleSprint\": true}"), "hold 17", "tick 2", "frame").startsWith("fov 70.0 smooth false sprinting true\n"));
        assertTrue(run(gameDir("{}"), "hold 17", "tick 2", "frame").startsWith("fov 70.0 smooth false sprinting false\n"));
    }

    @Test
    public void autoTipSendsOnceOnTheFirstTick() throws Exception {
        // Three ticks still give exactly one tip, because the 15-minute wait counts from the first
        // send; with the setting off nothing is printed.
        assertEquals("send /tip all\n", run(gameDir("{\"autoTip\": true}"), "tick 3"));
        assertEquals("", run(gameDir("{}"), "tick 3"));
    }

    private static float fov(String frame) {
        // Takes the second word of a line such as "fov 70.0 smooth false sprinting false".
        return Float.parseFloat(frame.split(" ")[1]);
    }

    @Test
    public void zoomEasesTheFieldOfViewWhileCIsHeld() throws Exception {
        // Key 46 is C; with no entities each frame command prints one line, so frames[0],
        // frames[1] and frames[2] belong to the three frame commands in order.
        String[] frames = run(gameDir("{\"toggleZoom\": true}"), "hold 46", "frame", "frame 29", "release 46", "frame 60").split("\n");
        assertEquals(62.125F, fov(frames[0]), 0.001F);
        assertTrue(frames[0], frames[0].endsWith("smooth true sprinting false"));
        assertEquals(17.5F, fov(frames[1]), 0.5F);
        assertEquals("fov 70.0 smooth false sprinting false", frames[2]);
        // With toggleZoom off, holding C changes neither the FOV nor the smooth camera.
        assertEquals("fov 70.0 smooth false sprinting false\n", run(gameDir("{}"), "hold 46", "frame"));
        // Pressed again while still easing out: the smooth camera is still the user's own once zoomed out.
        assertTrue(run(gameDir("{\"toggleZoom\": true}"), "hold 46", "frame", "release 46", "frame 3", "hold 46", "frame", "release 46", "frame 80")
                .endsWith("\nfov 70.0 smooth false sprinting false\n"));
    }

    @Test
    public void bobaHighlighterReplacesTheOutlineOfASolidBlock() throws Exception {
        // Splitting on "fov " puts the frame looking at 0 63 2 in frames[1] and the one looking at
        // 0 64 2 in frames[2].
        String[] frames = run(gameDir("{\"blockHighlightEnabled\": true}"), "look 0 63 2", "frame", "look 0 64 2", "frame").split("fov ");
        assertFalse(frames[1], frames[1].contains("outline"));
        // Mode 7 with 24 vertices is six quad faces at alpha 0.25, then two 5-vertex line strips
        // (mode 3) and 8 line vertices (mode 1) at alpha 0.80, twelve box edges in all.
        assertTrue(frames[1], frames[1].matches("(?s).*draw 7 24 [0-9. ]*0\\.25\ndraw 3 5 [0-9. ]*0\\.80\ndraw 3 5 [0-9. ]*0\\.80\ndraw 1 8 [0-9. ]*0\\.80\n"));
        assertFalse(frames[2], frames[2].contains("draw"));
        // With the setting off, the game's own outline of the same block is the last line.
        assertTrue(run(gameDir("{}"), "look 0 63 2", "frame").endsWith("outline 0 63 2\n"));
    }

    /** Draws a quad whose first vertex, the fourth counted back, is tinted through WorldRenderer.func_178978_a. */
    public static class ColourMultiplier {
        @SubscribeEvent
        public void onRenderTick(TickEvent.RenderTickEvent event) {
            if (event.phase != TickEvent.Phase.END) return;
            WorldRenderer worldRenderer = Tessellator.func_178181_a().func_178180_c();
            worldRenderer.func_181668_a(7, DefaultVertexFormats.field_181706_f);
            // Four vertices at x 0 to 3, each with colour 1.0, 0.5, 1.0 and alpha 0.5.
            for (int i = 0; i < 4; i++) worldRenderer.func_181662_b(i, 0.0D, 0.0D).func_181666_a(1.0F, 0.5F, 1.0F, 0.5F).func_181675_d();
            worldRenderer.func_178978_a(0.2F, 0.4F, 0.6F, 4);
            Tessellator.func_178181_a().func_78381_a();
        }
    }

    @Test
    public void theColourMultiplierTintsTheVertexItIsGivenAndKeepsItsAlpha() throws Exception {
        // The tinted colour is each channel times the multiplier: 1.0 × 0.2 = 0.20, 0.5 × 0.4 =
        // 0.20, 1.0 × 0.6 = 0.60, with alpha 0.50 left as it was.
        assertTrue(run(gameDir("{}"), ColourMultiplier.class, "frame").endsWith("draw 7 4 0.20 0.20 0.60 0.50\n"));
    }
}
