// Stand-in for Minecraft 1.8.9 (not the game's code).
package net.minecraft.util;

import java.util.ArrayList;
import java.util.List;

public class ChatComponentText implements IChatComponent {
    private final String field_150267_b;
    protected List<IChatComponent> field_150264_a = new ArrayList<>();

    public ChatComponentText(String msg) {
        this.field_150267_b = msg;
    }

    @Override
    public IChatComponent func_150257_a(IChatComponent component) {
        field_150264_a.add(component);
        return this;
    }

    @Override
    public String func_150260_c() {
        StringBuilder text = new StringBuilder(field_150267_b);
        for (IChatComponent sibling : field_150264_a) text.append(sibling.func_150260_c());
        return text.toString();
    }

    @Override
    public ChatComponentText func_150259_f() {
        // Copies the text and siblings only, unlike Minecraft, whose copy also carries the chat
        // style.
        ChatComponentText copy = new ChatComponentText(field_150267_b);
        for (IChatComponent sibling : field_150264_a) copy.func_150257_a(sibling.func_150259_f());
        return copy;
    }
}
