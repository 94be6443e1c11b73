/*
 * Draws a centered 400 by 250 menu with a sidebar holding two categories, a scrolling list of
 * on/off rows and a draggable scrollbar, and flips a row on left click. Mod rows are built from
 * ModConfig flags each time the screen is constructed, while cape rows come from a shared static
 * list. Mod clicks go through Mod.toggle; cape clicks set ModConfig.activeCapeName and save. The
 * wheel handler, the draw method (which also applies dragging) and the click handler all share
 * scrollAmount and use the same 45-pixel row pitch and 210-pixel visible height, so these numbers
 * must change together.
 */
package net.calravia;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.calravia.config.ConfigManager;
import net.calravia.config.ModConfig;
import net.calravia.cosmetics.Cape;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.ScaledResolution;

import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.GL11;

public class GUIModMenu extends GuiScreen {
    /**
     * Filled from the current ModConfig values, so a newly opened menu shows settings changed
     * since the last one.
     */
    private final List<Mod> mods = new ArrayList<>();
    /**
     * Static so cape selections outlive a single menu instance; initCapes fills it, and the Cape
     * objects are held typed as Mod.
     */
    public static final List<Mod> capes = new ArrayList<>();

    private enum Category { MODS, CAPES }
    private Category currentCategory = Category.MODS;

    private final int bgMain = 0xFF181818;
    private final int bgSidebar = 0xFF121212;
    private final int bgModule = 0xFF202020;
    private final int accentColor = 0xFF5865F2;
    /**
     * Pixels the row list is shifted up, kept between 0 and the list height minus the 210-pixel
     * view.
     */
    private int scrollAmount = 0;
    /**
     * Set by a left click on the scrollbar strip and cleared as soon as the left button is found
     * released.
     */
    private boolean isDraggingScrollbar = false;

    public GUIModMenu() {
        mods.add(new Mod("Toggle Sprint", ModConfig.toggleSprintEnabled));
        mods.add(new Mod("Auto Tip", ModConfig.autoTipEnabled));
        mods.add(new Mod("Boba Highlighter", ModConfig.blockHighlightEnabled));
        mods.add(new Mod("TNT Timer", ModConfig.tntTimerEnabled));
        mods.add(new Mod("Item Physics", ModConfig.itemPhysicsEnabled));
        mods.add(new Mod("Dynamic Capes", ModConfig.capePhysicsEnabled));
        mods.add(new Mod("Chat Stacker", ModConfig.chatStackerEnabled));
        mods.add(new Mod("Better Rendering", ModConfig.extremeFPS));
        mods.add(new Mod("Zoom", ModConfig.toggleZoom));
        mods.add(new Mod("Auto GG", ModConfig.autoGgEnabled));
        initCapes();
    }

    public static void initCapes() {
        // The guard stops repeated menu constructions from appending the three capes again, so the
        // saved selection is restored only on the first call.
        if (capes.isEmpty()) {
            capes.add(new Cape("Purple Fire", "purple-fire.png"));
            capes.add(new Cape("Amethyst", "amethyst.png"));
            capes.add(new Cape("Sakura", "sakura.png"));

            // Restore the selected cape from the saved config
            if (ModConfig.activeCapeName != null && !ModConfig.activeCapeName.isEmpty()) {
                // Marks at most one cape, the first whose name matches exactly; if no name
                // matches, every cape stays off.
                for (Mod c : capes) {
                    if (c.name.equals(ModConfig.activeCapeName)) {
                        c.enabled = true;
                        break;
                    }
                }
            }
        }
    }

    private List<Mod> getActiveList() {
        return currentCategory == Category.MODS ? mods : capes;
    }

    @Override
    public void func_146274_d() throws IOException {
        super.func_146274_d();
        int wheel = Mouse.getEventDWheel();
        if (wheel != 0) {
            // Only the sign of the wheel delta is used, so each notch moves 22 pixels. Example:
            // ten rows give a max scroll of 450 - 210 = 240, reached after 11 notches down (242 is
            // clamped to 240).
            wheel = Integer.signum(wheel);
            scrollAmount -= wheel * 22;
            int maxScroll = Math.max(0, (getActiveList().size() * 45) - 210);
            scrollAmount = Math.max(0, Math.min(scrollAmount, maxScroll));
        }
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        // These geometry values are recomputed from the screen size every frame and repeated in
        // the click handler; both places must agree.
        int w = 400, h = 250;
        int x = (this.field_146294_l - w) / 2;
        int y = (this.field_146295_m - h) / 2;

        int startX = x + 115;
        int startY = y + 20;
        List<Mod> activeList = getActiveList();
        int maxScroll = Math.max(0, (activeList.size() * 45) - 210);

        // Polled every frame as well as in the release handler, so a drag stops whenever the
        // button is seen up.
        if (!Mouse.isButtonDown(0)) isDraggingScrollbar = false;
        if (isDraggingScrollbar && maxScroll > 0) {
            int trackHeight = 210;
            // The thumb height is the visible share of the track, at least 20 pixels, and the
            // cursor maps to the thumb's center. Example: ten rows give 210*210/450 = 98, so the
            // percent range 0 to 1 spans 112 pixels of track and scales to a scroll of 0 to 240.
            int thumbHeight = Math.max(20, (trackHeight * trackHeight) / (activeList.size() * 45));
            float percent = (mouseY - startY - thumbHeight / 2.0F) / (trackHeight - thumbHeight);
            scrollAmount = (int)(Math.max(0.0F, Math.min(1.0F, percent)) * maxScroll);
        }

        func_73734_a(x, y, x + w, y + h, bgMain);
        func_73734_a(x, y, x + 100, y + h, bgSidebar);
        func_73734_a(x, y, x + w, y + 2, accentColor);

        field_146289_q.func_78276_b("Boba Client", x + 25, y + 15, 0xFFFFFFFF);
        field_146289_q.func_78276_b("v1.0.0", x + 35, y + 25, 0xFF555555);

        int catY = y + 55;
        for (Category cat : Category.values()) {
            boolean isSelected = currentCategory == cat;
            boolean isHovered = mouseX >= x && mouseX <= x + 100 && mouseY >= catY && mouseY <= catY + 20;
            int color = isSelected ? accentColor : (isHovered ? 0xFF888888 : 0xFF666666);
            // Turns MODS into "Mods" and CAPES into "Capes".
            String name = cat.name().substring(0, 1) + cat.name().substring(1).toLowerCase();
            func_73732_a(field_146289_q, name, x + 50, catY, color);
            catY += 25;
        }

        ScaledResolution sr = new ScaledResolution(field_146297_k);
        int scale = sr.func_78325_e();
        GL11.glEnable(GL11.GL_SCISSOR_TEST);
        // glScissor measures Y from the bottom of the window in real pixels, so the GUI
        // coordinates are multiplied by the scale and the panel's bottom edge is subtracted from
        // field_71440_d. The clip covers the 300-pixel area to the right of the sidebar over the
        // full panel height.
        GL11.glScissor((x + 100) * scale, field_146297_k.field_71440_d - (y + h) * scale, 300 * scale, h * scale);

        for (int i = 0; i < activeList.size(); i++) {
            Mod mod = activeList.get(i);
            // Rows are 35 high and sit 45 apart, shifted by the scroll; rows partly outside the
            // panel are still drawn, but the scissor clips them.
            int modY = startY + (i * 45) - scrollAmount;
            int modW = 270, modH = 35;
            boolean hovered = mouseX >= startX && mouseX <= startX + modW && mouseY >= modY && mouseY <= modY + modH;

            func_73734_a(startX, modY, startX + modW, modY + modH, (hovered && mouseX > x + 100) ? 0xFF252525 : bgModule);

            field_146289_q.func_78276_b(mod.name, startX + 10, modY + 13, 0xFFFFFFFF);
            String status = mod.enabled ? "ENABLED" : "DISABLED";
            int statusColor = mod.enabled ? 0xFF43B581 : 0xFFF04747;
            // Right-aligns the status text 10 pixels inside the row by subtracting its rendered
            // width.
            field_146289_q.func_78276_b(status, startX + modW - field_146289_q.func_78256_a(status) - 10, modY + 13, statusColor);
        }

        // Disabled before the scrollbar and the super call draw, so those are not clipped.
        GL11.glDisable(GL11.GL_SCISSOR_TEST);

        if (maxScroll > 0) {
            int trackX = x + 390, trackY = startY, trackH = 210;
            int thumbH = Math.max(20, (trackH * trackH) / (activeList.size() * 45));
            // Uses the same ratio as dragging: at a scroll of 120 out of 240 with a 98-pixel
            // thumb, the thumb sits 56 pixels down the track.
            int thumbY = trackY + (int)((scrollAmount / (float)maxScroll) * (trackH - thumbH));
            func_73734_a(trackX, trackY, trackX + 4, trackY + trackH, 0xFF101010);
            // The hover zone is 2 pixels wider on each side than the 4-pixel bar and spans the
            // whole track, not only the thumb.
            boolean thumbHovered = mouseX >= trackX - 2 && mouseX <= trackX + 6 && mouseY >= trackY && mouseY <= trackY + trackH;
            func_73734_a(trackX, thumbY, trackX + 4, thumbY + thumbH, (thumbHovered || isDraggingScrollbar) ? 0xFF7A7A7A : 0xFF4A4A4A);
        }

        super.func_73863_a(mouseX, mouseY, partialTicks);
    }

    @Override
    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
        int w = 400, h = 250;
        int x = (this.field_146294_l - w) / 2;
        int y = (this.field_146295_m - h) / 2;

        if (mouseButton == 0) {
            // Uses the same hit boxes as the drawn labels; switching category resets the scroll
            // and returns early, so the click never reaches a row.
            int catY = y + 55;
            for (Category cat : Category.values()) {
                if (mouseX >= x && mouseX <= x + 100 && mouseY >= catY && mouseY <= catY + 20) {
                    currentCategory = cat;
                    scrollAmount = 0;
                    field_146297_k.field_71439_g.func_85030_a("random.click", 1.0f, 1.0f);
                    return;
                }
                catY += 25;
            }

            List<Mod> activeList = getActiveList();
            int maxScroll = Math.max(0, (activeList.size() * 45) - 210);
            // Any left click in the strip from x+385 to the right edge starts a drag, even off the
            // thumb; the next frame then jumps the scroll to the cursor.
            if (maxScroll > 0 && mouseX >= x + 385 && mouseX <= x + w) {
                isDraggingScrollbar = true;
                return;
            }

            int startX = x + 115;
            int startY = y + 20;
            // Only clicks inside the panel, the area the rows are drawn in, reach them.
            if (mouseX > x + 100 && mouseX < x + w && mouseY >= y && mouseY <= y + h && !isDraggingScrollbar) {
                // Rows are 35 high with a 45-pixel pitch, so they never overlap and at most one
                // row matches a click.
                for (int i = 0; i < activeList.size(); i++) {
                    int modY = startY + (i * 45) - scrollAmount;
                    if (mouseX >= startX && mouseX <= startX + 270 && mouseY >= modY && mouseY <= modY + 35) {

                        // Only one cape can be selected at a time
                        if (currentCategory == Category.CAPES) {
                            // Read before every cape is cleared, so clicking the selected cape
                            // turns it off, while clicking another cape moves the selection.
                            boolean alreadyEnabled = activeList.get(i).enabled;
                            for (Mod c : capes) {
                                c.enabled = false;
                            }
                            activeList.get(i).enabled = !alreadyEnabled;

                            // Persist the selected cape
                            if (activeList.get(i).enabled) {
                                ModConfig.activeCapeName = activeList.get(i).name;
                            } else {
                                // An empty name means no cape, and initCapes skips it when
                                // restoring.
                                ModConfig.activeCapeName = "";
                            }
                            ConfigManager.save();
                        } else {
                            // Regular mods store their own ModConfig flag and save inside toggle.
                            activeList.get(i).toggle();
                        }
                        field_146297_k.field_71439_g.func_85030_a("random.click", 1.0f, 1.0f);
                    }
                }
            }
        }
        super.func_73864_a(mouseX, mouseY, mouseButton);
    }

    @Override
    protected void func_146286_b(int mouseX, int mouseY, int state) {
        // Only a release of the left button (state 0) ends a drag.
        if (state == 0) isDraggingScrollbar = false;
        super.func_146286_b(mouseX, mouseY, state);
    }

    @Override
    public boolean func_73868_f() { return false; }
}
