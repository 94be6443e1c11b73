/*
 * Keeps the static ModConfig settings in a pretty-printed JSON file, config/bobaclient.json,
 * resolved against field_71412_D. save copies every ModConfig field into a private ConfigData
 * snapshot and writes it with Gson. load reads the file back into the same snapshot and copies
 * each field into ModConfig; if no file exists, it writes the current values first. Failures are
 * printed and swallowed, so callers never see them.
 */
package net.calravia.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

import net.minecraft.client.Minecraft;

public class ConfigManager {
    /**
     * Resolved once when the class is first initialized; the config subdirectory is not created
     * here, so a missing directory makes save throw an IOException that is only printed.
     */
    private static final File configFile = new File(Minecraft.func_71410_x().field_71412_D, "config/bobaclient.json");
    private static final Gson gson = new GsonBuilder().setPrettyPrinting().create();

    public static void save() {
        try (FileWriter writer = new FileWriter(configFile)) {
            ConfigData data = new ConfigData();
            data.toggleSprint = ModConfig.toggleSprintEnabled;
            data.autoTip = ModConfig.autoTipEnabled;
            data.blockHighlightEnabled = ModConfig.blockHighlightEnabled;
            data.tntTimerEnabled = ModConfig.tntTimerEnabled;
            data.itemPhysicsEnabled = ModConfig.itemPhysicsEnabled;
            data.capePhysicsEnabled = ModConfig.capePhysicsEnabled;
            data.chatStackerEnabled = ModConfig.chatStackerEnabled;
            data.extremeFPS = ModConfig.extremeFPS;
            data.activeCapeName = ModConfig.activeCapeName;
            data.toggleZoom = ModConfig.toggleZoom;
            data.autoGgEnabled = ModConfig.autoGgEnabled;
            gson.toJson(data, writer);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void load() {
        // On first run, writes the current defaults so the file exists, then returns without
        // reading.
        if (!configFile.exists()) { save(); return; }
        try (FileReader reader = new FileReader(configFile)) {
            // An empty file parses to null and a malformed one is only printed; both leave every
            // setting as it was.
            ConfigData data = gson.fromJson(reader, ConfigData.class);
            if (data != null) {
                // A key missing from the JSON keeps the ConfigData default (false, or null for the
                // name), so that setting turns off; initCapes checks the name for null.
                ModConfig.toggleSprintEnabled = data.toggleSprint;
                ModConfig.autoTipEnabled = data.autoTip;
                ModConfig.blockHighlightEnabled = data.blockHighlightEnabled;
                ModConfig.tntTimerEnabled = data.tntTimerEnabled;
                ModConfig.itemPhysicsEnabled = data.itemPhysicsEnabled;
                ModConfig.capePhysicsEnabled = data.capePhysicsEnabled;
                ModConfig.chatStackerEnabled = data.chatStackerEnabled;
                ModConfig.extremeFPS = data.extremeFPS;
                ModConfig.activeCapeName = data.activeCapeName;
                ModConfig.toggleZoom = data.toggleZoom;
                ModConfig.autoGgEnabled = data.autoGgEnabled;
            }
        } catch (IOException | JsonParseException e) { e.printStackTrace(); }
    }

    /**
     * The field names are the JSON keys, and several differ from the ModConfig names (toggleSprint
     * versus toggleSprintEnabled), so renaming a field here changes the file format.
     */
    private static class ConfigData {
        boolean toggleSprint, autoTip, blockHighlightEnabled, tntTimerEnabled, itemPhysicsEnabled, capePhysicsEnabled, chatStackerEnabled, extremeFPS, toggleZoom, autoGgEnabled;
        String activeCapeName;
    }
}
