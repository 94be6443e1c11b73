// Stand-in for Minecraft 1.8.9 (not the game's code).
package net.minecraft.entity.player;

import net.minecraft.entity.EntityLivingBase;

public abstract class EntityPlayer extends EntityLivingBase {
    public final String name;
    public double field_71091_bM, field_71096_bN, field_71097_bO;
    public double field_71094_bP, field_71095_bQ, field_71085_bR;
    public float field_71109_bG;

    protected EntityPlayer(String name) {
        this.name = name;
    }

    @Override
    public void func_70107_b(double x, double y, double z) {
        super.func_70107_b(x, y, z);
        field_71091_bM = field_71094_bP = x;
        field_71096_bN = field_71095_bQ = y;
        field_71097_bO = field_71085_bR = z;
    }

    /** Every part of the skin is shown. */
    public boolean func_175148_a(EnumPlayerModelParts part) {
        // Ignores part, unlike Minecraft, which checks it against the player's enabled model-part
        // flags.
        return true;
    }
}
