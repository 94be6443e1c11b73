// Stand-in for Minecraft 1.8.9 (not the game's code).
package net.minecraft.entity;

public abstract class Entity {
    private static int field_70152_a;
    private final int field_145783_c = field_70152_a++;
    public double field_70165_t, field_70163_u, field_70161_v;
    public double field_70169_q, field_70167_r, field_70166_s;
    public float field_70177_z, field_70125_A;
    public float field_70140_Q;
    public boolean field_70122_E;
    public boolean field_70128_L;
    public int field_70173_aa;
    /** Entity flags: sneaking, sprinting, invisible. */
    public boolean sneaking, sprinting, invisible;

    public int func_145782_y() {
        return field_145783_c;
    }

    public void func_70107_b(double x, double y, double z) {
        // Also resets the previous-tick position, unlike Minecraft, whose setPosition sets only
        // the current position and the bounding box.
        field_70165_t = field_70169_q = x;
        field_70163_u = field_70167_r = y;
        field_70161_v = field_70166_s = z;
    }

    public void func_70071_h_() {
        field_70169_q = field_70165_t;
        field_70167_r = field_70163_u;
        field_70166_s = field_70161_v;
        ++field_70173_aa;
    }

    public double func_70068_e(Entity entityIn) {
        double dx = field_70165_t - entityIn.field_70165_t, dy = field_70163_u - entityIn.field_70163_u, dz = field_70161_v - entityIn.field_70161_v;
        return dx * dx + dy * dy + dz * dz;
    }

    public boolean func_70093_af() {
        return sneaking;
    }

    public boolean func_70051_ag() {
        return sprinting;
    }

    public boolean func_82150_aj() {
        return invisible;
    }
}
