package net.calravia.mixin;

import net.calravia.config.ModConfig;
import net.minecraft.client.gui.GuiNewChat;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.IChatComponent;
import net.minecraft.util.StringUtils;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(GuiNewChat.class)
public abstract class MixinGuiNewChat {

    @Unique private String lastMessageRaw = "";
    @Unique private int stackCount = 1;
    @Unique private int ghostChatId = -1;
    @Unique private int ghostChatCount = 0;
    @Unique private boolean isStacking = false;

    @Shadow public abstract void func_146234_a(IChatComponent chatComponent, int chatLineId);
    @Shadow public abstract void func_146242_c(int id);

    @Inject(method = "printChatMessageWithOptionalDeletion", at = @At("HEAD"), cancellable = true)
    private void applyBobaChatStacker(IChatComponent chatComponent, int chatLineId, CallbackInfo ci) {
        // The reprints below call back into this method; isStacking lets those calls through
        // instead of stacking them a second time.
        if (!ModConfig.chatStackerEnabled || isStacking) return;

        // Messages that already carry a line ID are left alone.
        if (chatLineId != 0) return;

        // Formatting codes are stripped before comparing, so the same text in different colours
        // still stacks.
        String rawText = StringUtils.func_76338_a(chatComponent.func_150260_c());

        // Blank lines never become the message that later lines stack onto.
        if (rawText.trim().isEmpty()) return;

        // Only back-to-back duplicates stack; any different message in between resets the count to
        // 1.
        if (rawText.equals(lastMessageRaw)) {
            stackCount++;

            // 1. Delete the previously printed copy of this message.
            func_146242_c(ghostChatId);

            // 2. Copy the new message so the stacked line keeps its styling.
            IChatComponent stackedComponent = chatComponent.func_150259_f();
            // For example, the third identical message is printed as the text followed by " [3x]".
            stackedComponent.func_150257_a(new ChatComponentText(" §8[§b" + stackCount + "x§8]"));

            isStacking = true;
            // 3. Print the updated message under the same ghost ID.
            func_146234_a(stackedComponent, ghostChatId);
            isStacking = false;

            ci.cancel(); // Cancel the new duplicate
        } else {
            // New unique message
            stackCount = 1;
            lastMessageRaw = rawText;

            // A new line ID for each new message, in the range 1000..10999: an ID derived from the
            // text would delete an earlier, non-adjacent line of the same text when reprinted
            ghostChatId = 1000 + ghostChatCount++ % 10000;

            // Print the message under the ghost ID so it can be replaced later
            isStacking = true;
            // Every new message is reprinted under ghostChatId so that a later duplicate can
            // delete it by that ID.
            func_146234_a(chatComponent, ghostChatId);
            isStacking = false;

            ci.cancel(); // Cancel the original print
        }
    }
}
