// Stand-in for Minecraft 1.8.9 (not the game's code).
package net.minecraft.client.settings;

public class GameSettings {
    public KeyBinding field_74351_w = new KeyBinding("key.forward", 17, "key.categories.movement");
    public KeyBinding field_74311_E = new KeyBinding("key.sneak", 42, "key.categories.movement");
    public KeyBinding field_151444_V = new KeyBinding("key.sprint", 29, "key.categories.movement");
    /**
     * Three bindings here; the game lists every key binding.
     */
    public KeyBinding[] field_74324_K = {field_74351_w, field_74311_E, field_151444_V};
    public float field_74334_X = 70.0F;
    public boolean field_74326_T;
    public int field_74320_O;
}
