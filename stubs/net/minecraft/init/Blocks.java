// Stand-in for Minecraft 1.8.9 (not the game's code).
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.BlockAir;

public class Blocks {
    public static final Block field_150350_a = new BlockAir();
    public static final Block field_150348_b = new Block();
}
