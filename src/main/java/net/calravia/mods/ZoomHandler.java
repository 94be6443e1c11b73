package net.calravia.mods;

import net.calravia.GUIModMenu;
import net.calravia.config.ModConfig;
import net.calravia.config.ModKeybinds;
import net.minecraft.client.Minecraft;
import net.minecraftforge.client.event.EntityViewRenderEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

/**
 * The client tick opens the mod menu; the render tick drives zoom, running before each frame so
 * the easing matches the frame rate.
 */
public class ZoomHandler {

    public static float currentZoom = 1.0f;
    private static float targetZoom = 1.0f;
    private static boolean wasSmoothCamera = false;

    @SubscribeEvent
    public void onClientTick(TickEvent.ClientTickEvent event) {
        if (event.phase != TickEvent.Phase.END) return;
        Minecraft mc = Minecraft.func_71410_x();
        // The menu opens only when no other screen is showing, so the keybind cannot stack
        // screens.
        if (ModKeybinds.keyBindMenu.func_151468_f() && mc.field_71462_r == null) {
            mc.func_147108_a(new GUIModMenu());
        }
    }

    // Applies the eased zoom to the field of view of every frame.
    @SubscribeEvent
    public void onFovModifier(EntityViewRenderEvent.FOVModifier event) {
        event.setFOV(event.getFOV() * currentZoom);
    }

    @SubscribeEvent
    public void onRenderTick(TickEvent.RenderTickEvent event) {
        if (event.phase != TickEvent.Phase.START) return;
        
        Minecraft mc = Minecraft.func_71410_x();

        if (!ModConfig.toggleZoom) {
            return;
        }

        if (ModKeybinds.keyBindZoom.func_151470_d()) {
            // The smooth-camera setting is saved only when a press starts fully zoomed out, so the
            // value forced to true below is never saved as the user's own, even mid ease-out.
            if (targetZoom != 0.25f) {
                targetZoom = 0.25f;
                if (currentZoom == 1.0f) wasSmoothCamera = mc.field_71474_y.field_74326_T;
            }
            mc.field_71474_y.field_74326_T = true;
        } else {
            targetZoom = 1.0f;
        }

        // Ease the zoom towards its target, restoring the camera setting once fully zoomed out
        if (currentZoom != targetZoom) {
            float diff = targetZoom - currentZoom;
            // Each frame covers 15% of the remaining gap, for example 1.0 to 0.8875 to 0.7919, and
            // snaps to the target once within 0.001. That way the != check above stops the easing.
            currentZoom += diff * 0.15f;

            if (Math.abs(currentZoom - targetZoom) < 0.001f) {
                currentZoom = targetZoom;

                if (currentZoom == 1.0f) {
                    mc.field_71474_y.field_74326_T = wasSmoothCamera;
                }
            }
        }
    }
}
