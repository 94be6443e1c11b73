// Stand-in for Minecraft 1.8.9 (not the game's code).
package net.minecraft.client.resources.model;

public interface IBakedModel {
    boolean func_177556_c();
}
