package net.calravia.config;

import net.minecraft.client.settings.KeyBinding;
import net.minecraftforge.fml.client.registry.ClientRegistry;

import org.lwjgl.input.Keyboard;

public class ModKeybinds {
    public static KeyBinding keyBindZoom;
    public static KeyBinding keyBindMenu;

    /**
     * Never created or registered here, so it stays null.
     */
    public static KeyBinding calloutRadial;
    /**
     * Must be called once only; calling it again would create and register duplicate bindings.
     */
    public static void register() {
        keyBindZoom = new KeyBinding("Zoom", Keyboard.KEY_C, "Boba Client");
        keyBindMenu = new KeyBinding("Mod Menu", Keyboard.KEY_RSHIFT, "Boba Client");
        ClientRegistry.registerKeyBinding(keyBindZoom);
        ClientRegistry.registerKeyBinding(keyBindMenu);
    }
}
