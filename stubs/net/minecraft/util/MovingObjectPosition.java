// Stand-in for Minecraft 1.8.9 (not the game's code).
package net.minecraft.util;

public class MovingObjectPosition {
    public MovingObjectType field_72313_a;
    private final BlockPos field_178783_e;

    /** The crosshair on a block. */
    public MovingObjectPosition(BlockPos blockPos) {
        this.field_72313_a = MovingObjectType.BLOCK;
        this.field_178783_e = blockPos;
    }

    public BlockPos func_178782_a() {
        return field_178783_e;
    }

    /**
     * Game adds MISS, ENTITY.
     */
    public enum MovingObjectType { BLOCK }
}
