// Stand-in for LaunchWrapper, the MixinTweaker and FML's start (not their code): boots Mixin once
// per JVM, then starts the stand-in game in a new transforming class loader for every start.
package launcher;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.net.URL;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;

public final class Launch {
    static MixinService service;

    public static void main(String[] args) throws Exception {
        start(loader(), args, System.in, System.out);
    }

    /** Runs the game in the loader with its own arguments, commands and output. */
    public static void start(ClassLoader loader, String[] args, InputStream in, PrintStream out) throws Exception {
        Class<?> main = Class.forName("net.minecraft.client.main.Main", true, loader);
        main.getMethod("run", String[].class, InputStream.class, PrintStream.class).invoke(null, args, in, out);
    }

    /** A new class loader, so fresh static state, that defines the game's, the mod's and the tests' classes through Mixin. */
    public static synchronized ClassLoader loader() throws Exception {
        if (service == null) {
            MixinBootstrap.init();
            Mixins.addConfiguration("mixins.bobaclient.json");
            Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
            gotoPhase.setAccessible(true);
            gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
            gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        }
        return new ClassLoader(Launch.class.getClassLoader()) {
            @Override
            protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
                synchronized (getClassLoadingLock(name)) {
                    Class<?> loaded = findLoadedClass(name);
                    if (loaded != null) return loaded;
                    URL url = getParent().getResource(name.replace('.', '/') + ".class");
                    // Libraries (jars) and this launcher stay with the parent.
                    if (url == null || !"file".equals(url.getProtocol()) || name.startsWith("launcher.")) {
                        return super.loadClass(name, resolve);
                    }
                    try (InputStream in = url.openStream()) {
                        // Both names are the same here, whereas LaunchWrapper passes the
                        // untransformed name and the remapped one.
                        byte[] bytes = service.transformer.transformClassBytes(name, name, readAll(in));
                        return defineClass(name, bytes, 0, bytes.length);
                    } catch (IOException e) {
                        throw new ClassNotFoundException(name, e);
                    }
                }
            }
        };
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) bytes.write(buffer, 0, n);
        return bytes.toByteArray();
    }
}
