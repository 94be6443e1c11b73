// Stand-in for Minecraft 1.8.9 (not the game's code).
package net.minecraft.util;

public interface IChatComponent {
    IChatComponent func_150257_a(IChatComponent component);

    String func_150260_c();

    IChatComponent func_150259_f();
}
