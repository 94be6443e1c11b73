package net.calravia.mixin;

import java.nio.IntBuffer;

import net.minecraft.client.renderer.WorldRenderer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(WorldRenderer.class)
public abstract class MixinWorldRenderer {

    @Shadow private IntBuffer field_178999_b; // The Raw Memory Stream
    @Shadow private int field_178997_d;       // Total Vertex Count

    /**
     * The whole vanilla method body is replaced.
     */
    @Overwrite
    public void func_178978_a(float red, float green, float blue, int vertexIndex) {
        // Indices outside 0..field_178997_d-1 are ignored.
        if (vertexIndex < 0 || vertexIndex >= this.field_178997_d) return;

        // Packed as alpha 255, then blue, green, red
        int r = (int)(red * 255.0F) & 255;
        int g = (int)(green * 255.0F) & 255;
        int b = (int)(blue * 255.0F) & 255;

        // Alpha is always written as 255, whatever was stored before.
        int color = 255 << 24 | b << 16 | g << 8 | r;
        this.field_178999_b.put(vertexIndex, color);
    }
}
