// Stand-in for Minecraft 1.8.9 (not the game's code).
package net.minecraft.network.play.server;

import net.minecraft.util.IChatComponent;

public class S02PacketChat {
    private final IChatComponent field_148919_a;

    public S02PacketChat(IChatComponent component) {
        this.field_148919_a = component;
    }

    public IChatComponent func_148915_c() {
        return field_148919_a;
    }
}
