// Stand-in for Minecraft 1.8.9 (not the game's code).
package net.minecraft.client.network;

import net.minecraft.client.Minecraft;
import net.minecraft.network.play.server.S02PacketChat;

public class NetHandlerPlayClient {
    private final Minecraft field_147299_f;

    public NetHandlerPlayClient(Minecraft mcIn) {
        this.field_147299_f = mcIn;
    }

    public void func_147251_a(S02PacketChat packetIn) {
        // Always chat; the game diverts action-bar packets.
        field_147299_f.chatGUI.func_146227_a(packetIn.func_148915_c());
    }
}
