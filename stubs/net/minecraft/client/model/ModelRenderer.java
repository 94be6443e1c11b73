// Stand-in for Minecraft 1.8.9 (not the game's code).
package net.minecraft.client.model;

import net.minecraft.client.Minecraft;

public class ModelRenderer {
    public ModelRenderer(ModelBase model, int texOffX, int texOffY) {
        model.field_78092_r.add(this);
    }

    /** Sizes are not kept: a box is drawn as one line. */
    public ModelRenderer func_78787_b(int textureWidthIn, int textureHeightIn) {
        return this;
    }

    public ModelRenderer func_78789_a(float offX, float offY, float offZ, int width, int height, int depth) {
        return this;
    }

    public void func_78785_a(float scale) {
        Minecraft.draw("box");
    }
}
