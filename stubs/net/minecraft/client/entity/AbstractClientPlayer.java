// Stand-in for Minecraft 1.8.9 (not the game's code).
package net.minecraft.client.entity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

public abstract class AbstractClientPlayer extends EntityPlayer {
    private final ResourceLocation capeLocation;

    protected AbstractClientPlayer(String name, ResourceLocation capeLocation) {
        super(name);
        this.capeLocation = capeLocation;
    }

    public boolean func_152122_n() {
        // Fixed true; the game checks for network player info.
        return true;
    }

    public ResourceLocation func_110303_q() {
        return capeLocation;
    }
}
