// Stand-in for Minecraft 1.8.9 (not the game's code): a flat world.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.util.BlockPos;

public abstract class World implements IBlockAccess {
    public final List<Entity> field_72996_f = new ArrayList<>();

    /** Stone below y = 64, air above. */
    public IBlockState func_180495_p(BlockPos pos) {
        Block block = pos.func_177956_o() < 64 ? Blocks.field_150348_b : Blocks.field_150350_a;
        return () -> block;
    }
}
