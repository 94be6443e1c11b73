// Stand-in for Minecraft 1.8.9 (not the game's code).
package net.minecraft.block;

import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class Block {
    /** The stand-in's blocks are all full cubes, whatever their state: there are no bounds to set. */
    public void func_180654_a(IBlockAccess worldIn, BlockPos pos) {
    }

    /**
     * Always the unit cube at pos; the game uses the block's own bounds.
     */
    public AxisAlignedBB func_180646_a(World worldIn, BlockPos pos) {
        return new AxisAlignedBB(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), pos.func_177958_n() + 1, pos.func_177956_o() + 1, pos.func_177952_p() + 1);
    }
}
