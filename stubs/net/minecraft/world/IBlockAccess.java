// Stand-in for Minecraft 1.8.9 (not the game's code).
package net.minecraft.world;

public interface IBlockAccess {
}
