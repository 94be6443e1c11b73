package net.calravia.mixin;

import java.nio.ByteOrder;
import java.nio.IntBuffer;

import net.minecraft.client.renderer.WorldRenderer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(WorldRenderer.class)
public abstract class MixinWorldRenderer {

    @Shadow private IntBuffer field_178999_b; // The Raw Memory Stream
    @Shadow private int field_178997_d;       // Total Vertex Count

    // The int index of a vertex's colour, counting vertices back from the last one
    @Shadow protected abstract int func_78909_a(int vertexIndex);

    /**
     * The whole vanilla method body is replaced.
     */
    @Overwrite
    public void func_178978_a(float red, float green, float blue, int vertexIndex) {
        // The game counts vertexIndex back from the last vertex, 1 being the last; indices outside
        // 1..field_178997_d are ignored.
        if (vertexIndex < 1 || vertexIndex > this.field_178997_d) return;
        int index = this.func_78909_a(vertexIndex);
        int color = this.field_178999_b.get(index);

        // The colour is stored as bytes red, green, blue, alpha: each colour byte is multiplied
        // and alpha is kept, read in the buffer's native byte order.
        if (ByteOrder.nativeOrder() == ByteOrder.LITTLE_ENDIAN) {
            int r = (int)((color & 255) * red);
            int g = (int)((color >> 8 & 255) * green);
            int b = (int)((color >> 16 & 255) * blue);
            color = color & 0xFF000000 | b << 16 | g << 8 | r;
        } else {
            int r = (int)((color >> 24 & 255) * red);
            int g = (int)((color >> 16 & 255) * green);
            int b = (int)((color >> 8 & 255) * blue);
            color = color & 255 | r << 24 | g << 16 | b << 8;
        }
        this.field_178999_b.put(index, color);
    }
}
