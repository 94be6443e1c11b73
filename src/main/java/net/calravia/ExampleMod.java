/*
 * Mod entry point: when Forge fires the initialization event, it registers the key bindings, loads
 * the saved settings into ModConfig and then subscribes four feature handlers to the Forge event
 * bus.
 */
package net.calravia;

import net.calravia.config.ConfigManager;
import net.calravia.config.ModKeybinds;
import net.calravia.mods.AutoTipHandler;
import net.calravia.mods.BlockHighlightHandler;
import net.calravia.mods.SprintHandler;
import net.calravia.mods.ZoomHandler;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;

// Fully qualified because net.calravia.Mod shadows the Forge annotation
@net.minecraftforge.fml.common.Mod(modid = "bobaclient", useMetadata = true)
public class ExampleMod {

    @net.minecraftforge.fml.common.Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        ModKeybinds.register();
        // Loading runs before any handler is registered, so the saved values are already in
        // ModConfig when the handlers start receiving events.
        ConfigManager.load();

        MinecraftForge.EVENT_BUS.register(new ZoomHandler());
        MinecraftForge.EVENT_BUS.register(new SprintHandler());
        MinecraftForge.EVENT_BUS.register(new AutoTipHandler());
        MinecraftForge.EVENT_BUS.register(new BlockHighlightHandler());
    }
}
