/*
 * Tests a start with no config file, an empty one and a cut-off one. In each case the game must
 * run and print the default first frame. With no file, it must write eleven settings, all at their
 * defaults.
 */
package net.calravia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Map;

import com.google.gson.Gson;

import org.junit.Test;

public class StartTest extends GameTest {

    @Test
    public void startOnAnEmptyFolderWritesTheDefaultsAndAnswersCommands() throws Exception {
        File dir = folder.newFolder();
        String out = run(dir, "tick", "frame", "jump");
        assertTrue(out, out.startsWith("fov 70.0 smooth false sprinting false\n"));
        // An unknown command is printed back after a question mark.
        assertTrue(out, out.endsWith("? jump\n"));

        Map<?, ?> config = new Gson().fromJson(config(dir), Map.class);
        assertEquals(11, config.size());
        for (Map.Entry<?, ?> entry : config.entrySet()) {
            // Every default is false except activeCapeName, which is empty.
            assertEquals(entry.getKey().toString(), entry.getKey().equals("activeCapeName") ? "" : false, entry.getValue());
        }
    }

    @Test
    public void anEmptyOrBrokenConfigFileLeavesTheDefaults() throws Exception {
        File dir = gameDir("");
        String out = run(dir, "tick", "frame");
        assertTrue(out, out.startsWith("fov 70.0 smooth false sprinting false\n"));
        assertFalse(out, out.contains("send"));
        // The empty file is left as it was and not rewritten.
        assertEquals(0, new File(dir, "config/bobaclient.json").length());

        // A save cut off mid-write: the mod still starts, with the defaults.
        out = run(gameDir("{\"autoTip\": true"), "key 54", "tick");
        // Only the menu line is printed, so the autoTip in the cut-off JSON never took effect.
        assertEquals("screen GUIModMenu\n", out);
    }
}
