// Stand-in for Minecraft 1.8.9 (not the game's code): drawing prints the mode, the vertex count and the first vertex's colour.
package net.minecraft.client.renderer;

import java.util.Locale;

import net.minecraft.client.Minecraft;

public class Tessellator {
    private static final Tessellator field_178183_a = new Tessellator();
    private final WorldRenderer field_178182_b = new WorldRenderer(2097152);

    public static Tessellator func_178181_a() {
        return field_178183_a;
    }

    public WorldRenderer func_178180_c() {
        return field_178182_b;
    }

    /**
     * The buffer is not reset after drawing, unlike the game.
     */
    public void func_78381_a() {
        Minecraft.draw(String.format(Locale.ROOT, "draw %d %d %.2f %.2f %.2f %.2f", field_178182_b.getDrawMode(), field_178182_b.getVertexCount(),
                field_178182_b.getColor(0), field_178182_b.getColor(1), field_178182_b.getColor(2), field_178182_b.getColor(3)));
    }
}
