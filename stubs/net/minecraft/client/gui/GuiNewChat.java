// Stand-in for Minecraft 1.8.9 (not the game's code).
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.util.IChatComponent;

public class GuiNewChat {
    /** Newest first. */
    private final List<ChatLine> field_146252_h = new ArrayList<>();

    public void func_146230_a(int updateCounter) {
        // Ignores updateCounter; the game hides faded lines.
        for (int i = field_146252_h.size() - 1; i >= 0; i--) Minecraft.draw("chat " + field_146252_h.get(i).func_151461_a().func_150260_c());
    }

    public void func_146227_a(IChatComponent chatComponent) {
        func_146234_a(chatComponent, 0);
    }

    public void func_146234_a(IChatComponent chatComponent, int chatLineId) {
        if (chatLineId != 0) func_146242_c(chatLineId);
        // Uncapped; the game keeps 100 lines.
        field_146252_h.add(0, new ChatLine(chatComponent, chatLineId));
    }

    public void func_146242_c(int id) {
        field_146252_h.removeIf(line -> line.func_74539_c() == id);
    }
}
