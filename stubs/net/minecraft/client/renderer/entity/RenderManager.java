// Stand-in for Minecraft 1.8.9 (not the game's code).
package net.minecraft.client.renderer.entity;

import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.item.EntityTNTPrimed;

public class RenderManager {
    public final TextureManager field_78724_e;
    public Entity field_78734_h;
    public double field_78730_l, field_78731_m, field_78728_n;
    private final RenderPlayer field_178637_m = new RenderPlayer(this);
    private final RenderEntityItem entityItemRenderer = new RenderEntityItem(this);
    private final RenderTNTPrimed tntRenderer = new RenderTNTPrimed(this);

    public RenderManager(TextureManager renderEngineIn) {
        this.field_78724_e = renderEngineIn;
    }

    @SuppressWarnings("unchecked")
    public <T extends Entity> Render<T> func_78713_a(Entity entityIn) {
        // Three types only; the game maps every entity class, and players by skin type.
        Render<?> render = entityIn instanceof AbstractClientPlayer ? field_178637_m
                : entityIn instanceof EntityItem ? entityItemRenderer : entityIn instanceof EntityTNTPrimed ? tntRenderer : null;
        return (Render<T>) render;
    }

    public boolean func_147939_a(Entity entity, double x, double y, double z, float entityYaw, float partialTicks, boolean hideDebugBox) {
        Render<Entity> render = func_78713_a(entity);
        if (render == null) return false;
        // The game also draws shadow and fire here.
        render.func_76986_a(entity, x, y, z, entityYaw, partialTicks);
        return true;
    }
}
