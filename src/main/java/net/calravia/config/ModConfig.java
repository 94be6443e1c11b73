/*
 * Global mutable settings shared by the menu, Mod.toggle and ConfigManager, which copies them to
 * and from disk. Every flag defaults to off, and an empty activeCapeName means no cape is
 * selected.
 */
package net.calravia.config;

public class ModConfig {
    public static boolean toggleSprintEnabled = false;
    public static boolean autoTipEnabled = false;
    public static boolean blockHighlightEnabled = false;
    public static boolean tntTimerEnabled = false;
    public static boolean itemPhysicsEnabled = false;
    public static boolean capePhysicsEnabled = false;
    public static boolean chatStackerEnabled = false;
    public static boolean extremeFPS = false;
    public static boolean toggleZoom = false;
    public static boolean autoGgEnabled = false;
    public static String activeCapeName = "";
}
