// Stand-in for Minecraft 1.8.9 (not the game's code).
package net.minecraft.client.renderer.vertex;

public class DefaultVertexFormats {
    /** Position (three floats), then colour (four bytes). */
    public static final VertexFormat field_181706_f = new VertexFormat(16, 12);
}
