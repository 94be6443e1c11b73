/*
 * Menu entry holding a display name and an on/off flag. toggle flips the flag, copies it into the
 * ModConfig field whose label matches the name exactly, and then saves the whole config. For a
 * name with no match, such as a cape name, only the local flag changes before the save.
 */
package net.calravia;

import net.calravia.config.ConfigManager;
import net.calravia.config.ModConfig;

public class Mod {
    public String name;
    public boolean enabled;

    public Mod(String name, boolean enabled) {
        this.name = name;
        this.enabled = enabled;
    }

    public void toggle() {
        this.enabled = !this.enabled;

        // These labels must match the strings in GUIModMenu's constructor exactly, or the flip is
        // never stored in ModConfig.
        if (name.equals("Toggle Sprint")) {
            ModConfig.toggleSprintEnabled = this.enabled;
        }

        if (name.equals("Auto Tip")) {
            ModConfig.autoTipEnabled = this.enabled;
        }

        if (name.equals("Boba Highlighter")) {
            ModConfig.blockHighlightEnabled = this.enabled;
        }

        if (name.equals("TNT Timer")) {
            ModConfig.tntTimerEnabled = this.enabled;
        }

        if (name.equals("Item Physics")) {
            ModConfig.itemPhysicsEnabled = this.enabled;
        }

        if (name.equals("Dynamic Capes")) {
            ModConfig.capePhysicsEnabled = this.enabled;
        }

        if (name.equals("Chat Stacker")) {
            ModConfig.chatStackerEnabled = this.enabled;
        }

        if (name.equals("Better Rendering")) {
            ModConfig.extremeFPS = this.enabled;
        }

        if (name.equals("Zoom")) {
            ModConfig.toggleZoom = this.enabled;
        }

        if (name.equals("Auto GG")) {
            ModConfig.autoGgEnabled = this.enabled;
        }

        // Runs on every toggle, even when no label matched.
        ConfigManager.save();
    }
}
