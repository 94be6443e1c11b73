package net.calravia.mixin;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.network.play.server.S02PacketChat;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(NetHandlerPlayClient.class)
public abstract class MixinNetHandlerPlayClient {

    // Stores the last time the mod sent "gg" to prevent spam
    private long lastAutoGgTime = 0L;

    /**
     * Runs at RETURN, after vanilla has handled the chat packet.
     */
    @Inject(method = "handleChat", at = @At("RETURN"))
    public void onChatReceived(S02PacketChat packetIn, CallbackInfo ci) {
        if (!net.calravia.config.ModConfig.autoGgEnabled) return;
        if (Minecraft.func_71410_x().field_71439_g == null) return;

        // Triggers are matched against unformatted text.
        String msg = packetIn.func_148915_c().func_150260_c();

        // Triggers: messages that signal the end of a game
        String[] ggTriggers = {
                "1st Killer - ", "1st Place - ", "Winner: ", " - Damage Dealt - ",
                "Winning Team -", "1st Place: ", "Winners: ", "Winning Team: ",
                "Top Survivors", "Game over!"
        };

        for (String trigger : ggTriggers) {
            if (msg.contains(trigger)) {
                // Send at most once every 5 seconds
                if (System.currentTimeMillis() - lastAutoGgTime > 5000L) {
                    lastAutoGgTime = System.currentTimeMillis();

                    // A separate thread is used so the one-second sleep does not block packet
                    // handling.
                    new Thread(() -> {
                        try {
                            // Wait 1 second before sending "gg"
                            Thread.sleep(1000L);
                            // The player may have left the world during the wait.
                            EntityPlayerSP player = Minecraft.func_71410_x().field_71439_g;
                            if (player != null) player.func_71165_d("gg");
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }).start();
                }
                // A message sends at most one "gg", even if it contains several triggers.
                break; // Stop checking once a trigger has matched
            }
        }
    }
}
