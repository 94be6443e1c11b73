package net.calravia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

import org.junit.Test;

public class MixinsTest extends GameTest {

    @Test
    public void tntTimerShowsTheSecondsLeft() throws Exception {
        // The second frame comes twenty ticks, one second of fuse, after the first, so the label
        // drops by exactly 1.00, from 3.95 to 2.95.
        String[] frames = run(gameDir("{\"tntTimerEnabled\": true}"), "spawn tnt 0.5 64 3.5", "frame", "tick 20", "frame").split("fov ");
        assertTrue(frames[1], frames[1].endsWith("tnt\nlabel 3.95\n"));
        assertTrue(frames[2], frames[2].endsWith("tnt\nlabel 2.95\n"));
        assertTrue(run(gameDir("{}"), "spawn tnt 0.5 64 3.5", "frame").endsWith("tnt\n"));
    }

    @Test
    public void itemPhysicsLaysItemsFlatAndSpinsBlocksInTheAir() throws Exception {
        String out = run(gameDir("{\"itemPhysicsEnabled\": true}"), "spawn item 1.5 64 2.5", "spawn block 1.5 65 2.5", "frame");
        // With physics on, the item is turned 90 degrees about x to lie flat, 0.05 above its spawn
        // height; the block spawned one higher is turned 15 degrees about y.
        assertTrue(out, out.endsWith("translate 1.0 0.05 2.0\nrotate 90.0 1.0 0.0 0.0\nrotate 20.0 0.0 0.0 1.0\ntranslate 0.0 0.0 -0.04\nitem\n"
                + "translate 1.0 1.15 2.0\nrotate 15.0 0.0 1.0 0.0\nblock\n"));
        out = run(gameDir("{}"), "spawn item 1.5 64 2.5", "frame");
        // With physics off, the vanilla bob and spin give values of which only the start is fixed,
        // so the remaining digits are matched by pattern.
        assertTrue(out, out.matches("(?s).*\ntranslate 1.0 0.35\\d* 2.0\nrotate 2.86\\d* 0.0 1.0 0.0\nitem\n"));
    }

    @Test
    public void theSelectedCapeIsDrawnInSixteenSlices() throws Exception {
        // view 1 switches to third person so that the local player is drawn; the cape name Sakura
        // appears lower-cased in the texture path.
        String out = run(gameDir("{\"activeCapeName\": \"Sakura\"}"), "view 1", "frame");
        assertTrue(out, out.contains("player Player\ntexture calravia:capes/sakura.png\n"));
        assertEquals(out, 16, count(out, "box\n"));
    }

    @Test
    public void dynamicCapesSwingWithMovementAndDrawVanillaCapes() throws Exception {
        String config = "{\"capePhysicsEnabled\": true, \"activeCapeName\": \"Amethyst\"}";
        // The config is the same for both runs; only walking forward with key 17 for five ticks
        // differs, so the swing has to change the drawn output.
        String standing = run(gameDir(config), "view 1", "tick 5", "frame");
        String walking = run(gameDir(config), "view 1", "hold 17", "tick 5", "frame");
        assertTrue(walking, walking.contains("texture calravia:capes/amethyst.png\n"));
        assertEquals(16, count(walking, "box\n"));
        assertNotEquals(standing, walking);

        // A spawned player named Bob gets the game's cape texture, which physics still cuts into
        // 16 boxes.
        String[] players = run(gameDir("{\"capePhysicsEnabled\": true}"), "spawn player 0.5 64 5.5 Bob", "frame").split("player Bob\n");
        assertTrue(players[1], players[1].startsWith("texture minecraft:capes/Bob.png\n"));
        assertEquals(16, count(players[1], "box\n"));
        // With physics off, Bob's cape is the game's single box, moved 0.125 along z, followed by
        // his name label.
        players = run(gameDir("{}"), "spawn player 0.5 64 5.5 Bob", "frame").split("player Bob\n");
        assertEquals("texture minecraft:capes/Bob.png\ntranslate 0.0 0.0 0.125\nbox\nlabel Bob\n", players[1]);
    }

    /** Makes every other player invisible. */
    public static class Invisibility {
        @SubscribeEvent
        public void onClientTick(TickEvent.ClientTickEvent event) {
            // There is no phase check, so this runs at both the start and the end of each tick and
            // hides every entity except the local player.
            for (Entity entity : Minecraft.func_71410_x().field_71441_e.field_72996_f) entity.invisible = entity != Minecraft.func_71410_x().field_71439_g;
        }
    }

    @Test
    public void invisiblePlayersHaveNoCape() throws Exception {
        String out = run(gameDir("{\"capePhysicsEnabled\": true, \"activeCapeName\": \"Sakura\"}"), Invisibility.class, "spawn player 0.5 64 5.5 Bob", "tick", "frame");
        // Bob's own line is followed directly by his label, with no texture and no boxes.
        assertTrue(out, out.endsWith("player Bob\nlabel Bob\n"));
    }

    @Test
    public void chatStackerFoldsBackToBackRepeats() throws Exception {
        // hi, hi and §chi fold into one line that shows the last text and 3x; the hi after bye
        // starts a new count, and the two §r lines stay separate.
        String out = run(gameDir("{\"chatStackerEnabled\": true}"), "chat hi", "chat hi", "chat \u00a7chi", "chat bye", "chat hi",
                "chat \u00a7r", "chat \u00a7r", "frame");
        assertTrue(out, out.endsWith("\nchat \u00a7chi \u00a78[\u00a7b3x\u00a78]\nchat bye\nchat hi\nchat \u00a7r\nchat \u00a7r\n"));
        assertTrue(run(gameDir("{}"), "chat hi", "chat hi", "frame").endsWith("\nchat hi\nchat hi\n"));
    }

    @Test
    public void betterRenderingSkipsFarEntitiesBehindTheCamera() throws Exception {
        // Players at z -19.5, -3.5 and 20.5; in first person only Far is left out, both its model
        // and its label.
        String[] spawns = {"spawn player 0.5 64 -19.5 Far", "spawn player 0.5 64 -3.5 Near", "spawn player 0.5 64 20.5 Front"};
        String out = run(gameDir("{\"extremeFPS\": true}"), spawns[0], spawns[1], spawns[2], "frame");
        assertFalse(out, out.contains("Far"));
        assertTrue(out, out.contains("player Near\n") && out.contains("label Near\n") && out.contains("player Front\n") && out.contains("label Front\n"));
        // In third person (view 1) Far is drawn again, together with the local player.
        out = run(gameDir("{\"extremeFPS\": true}"), spawns[0], spawns[1], spawns[2], "view 1", "frame");
        assertTrue(out, out.contains("player Player\n") && out.contains("player Far\n") && out.contains("label Far\n"));
        // With extremeFPS off, even the far player is drawn.
        assertTrue(run(gameDir("{}"), spawns[0], "frame").contains("player Far\n"));
    }

    @Test
    public void autoGgSaysGgOneSecondAfterAGameEndsOnceInFiveSeconds() throws Exception {
        String out = run(gameDir("{\"autoGgEnabled\": true}"), "chat Hello", "wait 1100", "chat Winner: Steve", "wait 500", "frame",
                "chat Game over!", "wait 1100");
        // Exactly one gg: the winner line triggers it about a second later, and "Game over!" falls
        // within the five-second lockout.
        assertEquals(out, 1, count(out, "send gg\n"));
        assertTrue(out, out.endsWith("chat Hello\nchat Winner: Steve\nsend gg\n"));
        // With the setting off, nothing is sent even 1.2 seconds after a winner line.
        assertFalse(run(gameDir("{}"), "chat Winner: Steve", "wait 1200").contains("send"));
    }
}
