// Stand-in for Minecraft 1.8.9 (not the game's code).
package net.minecraft.client.renderer;

import java.nio.IntBuffer;

import net.minecraft.client.renderer.vertex.VertexFormat;

public class WorldRenderer {
    private final IntBuffer field_178999_b;
    private int field_178997_d;
    private int field_179006_k;

    public WorldRenderer(int bufferSize) {
        this.field_178999_b = IntBuffer.allocate(bufferSize);
    }

    public void func_181668_a(int glMode, VertexFormat format) {
        field_179006_k = glMode;
        field_178997_d = 0;
    }

    /** Positions are not kept: the drawing prints the vertices' count and first colour. */
    public WorldRenderer func_181662_b(double x, double y, double z) {
        return this;
    }

    /** Kept as the game packs it, 0xAABBGGRR. */
    public WorldRenderer func_181666_a(float red, float green, float blue, float alpha) {
        field_178999_b.put(field_178997_d, (int) (alpha * 255.0F) << 24 | (int) (blue * 255.0F) << 16 | (int) (green * 255.0F) << 8 | (int) (red * 255.0F));
        return this;
    }

    public void func_181675_d() {
        ++field_178997_d;
    }

    public void func_178978_a(float red, float green, float blue, int vertexIndex) {
        int color = field_178999_b.get(vertexIndex);
        int r = (int) ((color & 255) * red), g = (int) ((color >> 8 & 255) * green), b = (int) ((color >> 16 & 255) * blue);
        field_178999_b.put(vertexIndex, color & 0xFF000000 | b << 16 | g << 8 | r);
    }

    int getDrawMode() {
        return field_179006_k;
    }

    int getVertexCount() {
        return field_178997_d;
    }

    int getColor(int vertexIndex) {
        return field_178999_b.get(vertexIndex);
    }
}
