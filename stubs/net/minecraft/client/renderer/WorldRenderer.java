// Stand-in for Minecraft 1.8.9 (not the game's code): vertices laid out as the game's, in a native-order buffer.
package net.minecraft.client.renderer;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.IntBuffer;

import net.minecraft.client.renderer.vertex.VertexFormat;

public class WorldRenderer {
    private final ByteBuffer field_179001_a;
    private final IntBuffer field_178999_b;
    private int field_178997_d;
    private int field_179006_k;
    private VertexFormat field_179011_q;

    public WorldRenderer(int bufferSize) {
        this.field_179001_a = ByteBuffer.allocateDirect(bufferSize * 4).order(ByteOrder.nativeOrder());
        this.field_178999_b = field_179001_a.asIntBuffer();
    }

    /**
     * Unlike the game, this does not throw when a buffer is already being built.
     */
    public void func_181668_a(int glMode, VertexFormat format) {
        field_179006_k = glMode;
        field_179011_q = format;
        field_178997_d = 0;
    }

    /** Positions are not kept: the drawing prints the vertices' count and first colour. */
    public WorldRenderer func_181662_b(double x, double y, double z) {
        return this;
    }

    /** One byte each of red, green, blue and alpha, as the game stores it. */
    public WorldRenderer func_181666_a(float red, float green, float blue, float alpha) {
        int i = field_178997_d * field_179011_q.func_177338_f() + field_179011_q.func_177340_e();
        field_179001_a.put(i, (byte) (red * 255.0F)).put(i + 1, (byte) (green * 255.0F)).put(i + 2, (byte) (blue * 255.0F)).put(i + 3, (byte) (alpha * 255.0F));
        return this;
    }

    /**
     * No buffer growth: a write past the fixed size throws, where the game resizes.
     */
    public void func_181675_d() {
        ++field_178997_d;
    }

    private int func_78909_a(int vertexIndex) {
        return ((field_178997_d - vertexIndex) * field_179011_q.func_177338_f() + field_179011_q.func_177340_e()) / 4;
    }

    /** Replaced whole by the mod's MixinWorldRenderer. */
    public void func_178978_a(float red, float green, float blue, int vertexIndex) {
    }

    int getDrawMode() {
        return field_179006_k;
    }

    int getVertexCount() {
        return field_178997_d;
    }

    /** Component 0..3 (red, green, blue, alpha) of the first vertex's colour, 0..1. */
    float getColor(int component) {
        return (field_179001_a.get(field_179011_q.func_177340_e() + component) & 255) / 255.0F;
    }
}
