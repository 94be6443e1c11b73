// Stand-in for Minecraft 1.8.9 (not the game's code).
package net.minecraft.util;

public class MathHelper {
    public static float func_76126_a(float value) {
        // Exact, no table.
        return (float) Math.sin(value);
    }

    public static float func_76131_a(float num, float min, float max) {
        return num < min ? min : (num > max ? max : num);
    }
}
