/*
 * Opens the mod menu with key 54, right shift, and checks its drawn text, the scrolling and
 * dragging of its list, and that clicks toggle mods and capes and save them. Runs that share a
 * folder start the game afresh each time, so a later run shows what an earlier one saved.
 */
package net.calravia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Test;

/** The menu is 400 x 250 at (13, -5); its first row is at (128, 15), a row every 45 px. */
public class ModMenuTest extends GameTest {

    @Test
    public void rightShiftOpensTheMenuAndAClickTogglesAModAndSavesIt() throws Exception {
        File dir = gameDir("{}");
        // The click at y 30 falls in the first row, which spans y 15 to 50; key 1 is Escape, which
        // closes the menu after the click sound is logged.
        String out = run(dir, "key 54", "tick", "frame", "click 200 30", "key 1");
        assertTrue(out, out.startsWith("screen GUIModMenu\n"));
        assertTrue(out, out.contains("text 38 10 ffffffff Boba Client\n"));
        assertTrue(out, out.contains("text 138 28 ffffffff Toggle Sprint\ntext 340 28 fff04747 DISABLED\n"));
        // The frame comes before the click, so all ten mods still show DISABLED.
        assertEquals(10, count(out, "DISABLED"));
        assertTrue(out, out.endsWith("sound random.click\nscreen none\n"));
        assertTrue(config(dir).contains("\"toggleSprint\": true"));

        out = run(dir, "key 54", "tick", "frame");
        // ENABLED is drawn at x 346, six px to the right of DISABLED at 340.
        assertTrue(out, out.contains("text 138 28 ffffffff Toggle Sprint\ntext 346 28 ff43b581 ENABLED\n"));
    }

    @Test
    public void theWheelScrollsANotchAt22PxWithinTheList() throws Exception {
        // One notch down moves the rows up 22 px, from y 15 to -7; two notches up return them only
        // to 15, the top; twelve notches down, 264 px, stop at -225, 240 px down.
        String out = run(gameDir("{}"), "key 54", "tick", "wheel -120", "frame", "wheel 120", "wheel 120", "frame",
                "wheel -120", "wheel -120", "wheel -120", "wheel -120", "wheel -120", "wheel -120", "wheel -120", "wheel -120",
                "wheel -120", "wheel -120", "wheel -120", "wheel -120", "frame");
        String[] frames = out.split("fov ");
        assertTrue(frames[1], frames[1].contains("rect 128 -7 398 28 ff202020\n"));
        assertTrue(frames[2], frames[2].contains("rect 128 15 398 50 ff202020\n"));
        assertTrue(frames[3], frames[3].contains("rect 128 -225 398 -190 ff202020\n"));
    }

    @Test
    public void theScrollbarDragsUntilTheButtonIsReleased() throws Exception {
        // Pressing on the scrollbar at y 64 and moving to y 120 moves the rows up 120 px; moves
        // after the release leave them there.
        String out = run(gameDir("{}"), "key 54", "tick", "down 405 64", "move 405 120", "frame",
                "up 405 120", "move 405 200", "frame");
        String[] frames = out.split("fov ");
        assertTrue(frames[1], frames[1].contains("rect 128 -105 398 -70 ff202020\n"));
        assertTrue(frames[2], frames[2].contains("rect 128 -105 398 -70 ff202020\n"));
    }

    @Test
    public void oneCapeAtATimeIsSelectedAndSaved() throws Exception {
        File dir = gameDir("{}");
        // After the click at 50 80 the rows list capes, and the click at 200 30 picks the first
        // one, Purple Fire.
        String out = run(dir, "key 54", "tick", "click 50 80", "click 200 30", "frame");
        assertTrue(out, out.contains("Purple Fire\ntext 346 28 ff43b581 ENABLED\n"));
        assertTrue(out, out.contains("Amethyst\ntext 340 73 fff04747 DISABLED\n"));
        assertTrue(out, out.contains("Sakura\ntext 340 118 fff04747 DISABLED\n"));
        assertTrue(config(dir).contains("\"activeCapeName\": \"Purple Fire\""));

        // Picking Amethyst, the row at y 75, turns Purple Fire off, so one ENABLED remains.
        out = run(dir, "key 54", "tick", "click 50 80", "click 200 75", "frame");
        assertEquals(out, 1, count(out, "ENABLED"));
        assertTrue(out, out.contains("Amethyst\ntext 346 73 ff43b581 ENABLED\n"));

        // Clicking the selected cape again clears the choice, which is saved as an empty name.
        out = run(dir, "key 54", "tick", "click 50 80", "click 200 75", "frame");
        assertFalse(out, out.contains("ENABLED"));
        assertTrue(config(dir).contains("\"activeCapeName\": \"\""));
    }
}
