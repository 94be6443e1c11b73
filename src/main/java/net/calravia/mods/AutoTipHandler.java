package net.calravia.mods;

import net.calravia.config.ModConfig;
import net.minecraft.client.Minecraft;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

/**
 * Sends "/tip all" while Auto Tip is on: on the first tick with a player, then at most once every
 * 15 minutes.
 */
public class AutoTipHandler {

    // Stores the last time the mod sent a tip
    private long lastAutoTipTime = 0L;

    @SubscribeEvent
    public void onClientTick(TickEvent.ClientTickEvent event) {
        // The event fires in both phases every tick, and only END counts, so there is at most one
        // send per tick.
        if (event.phase != TickEvent.Phase.END) return;
        Minecraft mc = Minecraft.func_71410_x();
        if (!ModConfig.autoTipEnabled || mc.field_71439_g == null) return;
        // lastAutoTipTime starts at 0, so the first tick with a player sends at once; after that,
        // every 900,000 ms (15 * 60 * 1000).
        if (System.currentTimeMillis() - lastAutoTipTime >= 15 * 60 * 1000L) {
            lastAutoTipTime = System.currentTimeMillis();
            mc.field_71439_g.func_71165_d("/tip all");
        }
    }
}
