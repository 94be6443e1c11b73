package net.calravia.mods;

import net.calravia.config.ModConfig;
import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

/**
 * Holds the game's sprint key down while Toggle Sprint is on, so the player sprints whenever it
 * moves forward; the game lets go of every key when a screen opens.
 */
public class SprintHandler {

    @SubscribeEvent
    public void onClientTick(TickEvent.ClientTickEvent event) {
        if (event.phase != TickEvent.Phase.END) return;
        Minecraft mc = Minecraft.func_71410_x();
        if (!ModConfig.toggleSprintEnabled || mc.field_71439_g == null) return;
        // Set again every tick rather than once, so the key is held again right after the game
        // lets go of it.
        KeyBinding.func_74510_a(mc.field_71474_y.field_151444_V.func_151463_i(), true);
    }
}
