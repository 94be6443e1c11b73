// Stand-in for Minecraft 1.8.9 (not the game's code).
package net.minecraft.client.entity;

import net.minecraft.util.ResourceLocation;

public class EntityOtherPlayerMP extends AbstractClientPlayer {
    /** Another player, who wears a vanilla cape. */
    public EntityOtherPlayerMP(String name) {
        super(name, new ResourceLocation("minecraft", "capes/" + name + ".png"));
    }
}
