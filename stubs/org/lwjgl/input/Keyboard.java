// Stand-in for LWJGL 2 (not LWJGL's code): only the key codes the mod names.
package org.lwjgl.input;

public class Keyboard {
    public static final int KEY_C = 46;
    public static final int KEY_RSHIFT = 54;
}
