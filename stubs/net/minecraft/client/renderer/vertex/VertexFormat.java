// Stand-in for Minecraft 1.8.9 (not the game's code): a format is its vertex size and colour offset, in bytes.
package net.minecraft.client.renderer.vertex;

public class VertexFormat {
    private final int nextOffset, colorOffset;

    VertexFormat(int nextOffset, int colorOffset) {
        this.nextOffset = nextOffset;
        this.colorOffset = colorOffset;
    }

    public int func_177338_f() {
        return nextOffset;
    }

    public int func_177340_e() {
        return colorOffset;
    }
}
