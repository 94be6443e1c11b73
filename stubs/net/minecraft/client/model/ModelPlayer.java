// Stand-in for Minecraft 1.8.9 (not the game's code).
package net.minecraft.client.model;

/**
 * Holds only the cape box.
 */
public class ModelPlayer extends ModelBase {
    private final ModelRenderer field_178729_w = new ModelRenderer(this, 0, 0).func_78787_b(64, 32);

    public ModelPlayer() {
        field_178729_w.func_78789_a(-5.0F, 0.0F, -1.0F, 10, 16, 1);
    }

    public void func_178728_c(float scale) {
        field_178729_w.func_78785_a(scale);
    }
}
