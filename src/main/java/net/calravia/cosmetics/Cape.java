/*
 * Represents a cosmetic cape as a toggleable mod entry whose texture path is capes/ plus the file
 * name in the calravia namespace. getActiveCape fills the shared cape list when it is empty and
 * returns the first enabled Cape in list order.
 */
package net.calravia.cosmetics;

import net.calravia.GUIModMenu;
import net.calravia.Mod;
import net.minecraft.util.ResourceLocation;

public class Cape extends Mod {
    private final ResourceLocation texture;
    private final String fileName;

    public Cape(String name, String fileName) {
        super(name, false);
        this.fileName = fileName;
        this.texture = new ResourceLocation("calravia", "capes/" + fileName);
    }

    public ResourceLocation getTexture() {
        // Builds a new resource location on every call
        return new ResourceLocation("calravia", "capes/" + this.fileName);
    }

    public String getFileName() { return fileName; }

    public static Cape getActiveCape() {
        if (GUIModMenu.capes.isEmpty()) GUIModMenu.initCapes();
        for (Mod m : GUIModMenu.capes) {
            if (m.enabled && m instanceof Cape) return (Cape) m;
        }
        // Null when no cape is enabled.
        return null;
    }
}
