// Stand-in for Minecraft 1.8.9 (not the game's code).
package net.minecraft.client.model;

import java.util.ArrayList;
import java.util.List;

public abstract class ModelBase {
    public List<ModelRenderer> field_78092_r = new ArrayList<>();
}
