package net.calravia;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import launcher.Launch;

import org.junit.Rule;
import org.junit.rules.TemporaryFolder;

/** Starts the game through the launcher, as the README's command does, and reads what it prints. */
public abstract class GameTest {
    /**
     * Every test gets new folders, which are deleted when it ends.
     */
    @Rule public TemporaryFolder folder = new TemporaryFolder();

    /** A game folder whose config holds the given JSON. */
    protected File gameDir(String json) throws Exception {
        File dir = folder.newFolder();
        new File(dir, "config").mkdirs();
        Files.write(new File(dir, "config/bobaclient.json").toPath(), json.getBytes(StandardCharsets.UTF_8));
        return dir;
    }

    /** The game folder's saved config. */
    protected static String config(File dir) throws Exception {
        return new String(Files.readAllBytes(new File(dir, "config/bobaclient.json").toPath()), StandardCharsets.UTF_8);
    }

    protected String run(File dir, String... lines) throws Exception {
        return run(dir, null, lines);
    }

    /** Runs the commands; a listener class, when given, is registered on the game's event bus first. */
    protected String run(File dir, Class<?> listener, String... lines) throws Exception {
        // Each run gets a new loader, so static state such as ModConfig starts over; only files in
        // the game folder carry over between runs.
        ClassLoader loader = Launch.loader();
        if (listener != null) {
            // The listener is reloaded by name in the game's loader, since the test's own copy
            // sees other event classes than the ones the bus posts and would never match.
            Object bus = Class.forName("net.minecraftforge.common.MinecraftForge", true, loader).getField("EVENT_BUS").get(null);
            bus.getClass().getMethod("register", Object.class).invoke(bus, Class.forName(listener.getName(), true, loader).newInstance());
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        InputStream in = new ByteArrayInputStream(String.join("\n", lines).getBytes(StandardCharsets.UTF_8));
        // One command per line on the game's input; output is read back as UTF-8 once the game
        // returns.
        Launch.start(loader, new String[] {"--gameDir", dir.getPath()}, in, new PrintStream(out, true, "UTF-8"));
        return out.toString("UTF-8");
    }

    protected static int count(String text, String part) {
        // Limit -1 keeps trailing empty pieces, so a match at the very end still counts: "a,b,"
        // split on "," gives 3 pieces, so 2 matches. The part is quoted, so it is not read as a
        // regex.
        return text.split(java.util.regex.Pattern.quote(part), -1).length - 1;
    }
}
