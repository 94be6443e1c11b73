// Stand-in for Minecraft 1.8.9 (not the game's code).
package net.minecraft.util;

public class ResourceLocation {
    private final String field_110626_a;
    private final String field_110625_b;

    public ResourceLocation(String resourceDomain, String resourcePath) {
        // Stored as given, unlike Minecraft, which lower-cases the domain.
        this.field_110626_a = resourceDomain;
        this.field_110625_b = resourcePath;
    }

    @Override
    public String toString() {
        return field_110626_a + ":" + field_110625_b;
    }
}
