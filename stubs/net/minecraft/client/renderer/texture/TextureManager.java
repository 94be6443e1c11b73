// Stand-in for Minecraft 1.8.9 (not the game's code).
package net.minecraft.client.renderer.texture;

import net.minecraft.client.Minecraft;
import net.minecraft.util.ResourceLocation;

public class TextureManager {
    public void func_110577_a(ResourceLocation resource) {
        Minecraft.draw("texture " + resource);
    }
}
