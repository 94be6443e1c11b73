// Stand-in for Minecraft 1.8.9 (not the game's code).
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;

public class EntityTNTPrimed extends Entity {
    public int field_70516_a = 80;

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        // No explosion here.
        if (--field_70516_a <= 0) field_70128_L = true;
    }
}
