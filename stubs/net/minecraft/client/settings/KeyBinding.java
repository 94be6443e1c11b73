// Stand-in for Minecraft 1.8.9 (not the game's code).
package net.minecraft.client.settings;

import java.util.ArrayList;
import java.util.List;

public class KeyBinding {
    private static final List<KeyBinding> field_74516_a = new ArrayList<>();
    private final int field_74512_d;
    private boolean field_74513_e;
    private int field_151474_i;

    public KeyBinding(String description, int keyCode, String category) {
        this.field_74512_d = keyCode;
        field_74516_a.add(this);
    }

    /**
     * Every binding on the code changes here; the game's code-to-binding map reaches only one.
     */
    public static void func_74507_a(int keyCode) {
        for (KeyBinding key : field_74516_a) if (key.field_74512_d == keyCode) ++key.field_151474_i;
    }

    public static void func_74510_a(int keyCode, boolean pressed) {
        for (KeyBinding key : field_74516_a) if (key.field_74512_d == keyCode) key.field_74513_e = pressed;
    }

    public static void func_74506_a() {
        for (KeyBinding key : field_74516_a) {
            key.field_74513_e = false;
            key.field_151474_i = 0;
        }
    }

    public boolean func_151470_d() {
        return field_74513_e;
    }

    public boolean func_151468_f() {
        if (field_151474_i == 0) return false;
        --field_151474_i;
        return true;
    }

    public int func_151463_i() {
        return field_74512_d;
    }
}
