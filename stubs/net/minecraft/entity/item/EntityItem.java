// Stand-in for Minecraft 1.8.9 (not the game's code).
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;

public class EntityItem extends Entity {
    /** A dropped block (a 3D model) rather than a flat item. */
    public final boolean block;
    private int field_70292_b;

    public EntityItem(boolean block) {
        this.block = block;
    }

    /**
     * Age stays zero here.
     */
    public int func_174872_o() {
        return field_70292_b;
    }
}
