// Stand-in for Minecraft 1.8.9 (not the game's code).
package net.minecraft.util;

import java.util.regex.Pattern;

public class StringUtils {
    private static final Pattern patternControlCode = Pattern.compile("(?i)\\u00A7[0-9A-FK-OR]");

    public static String func_76338_a(String text) {
        return patternControlCode.matcher(text).replaceAll("");
    }
}
