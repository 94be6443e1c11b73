// Stand-in for Minecraft 1.8.9 (not the game's code).
package net.minecraft.client;

import java.io.File;
import java.io.PrintStream;
import java.util.ArrayList;

import net.minecraft.block.BlockAir;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiNewChat;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.Entity;
import net.minecraft.util.BlockPos;
import net.minecraft.util.MovingObjectPosition;
import net.minecraftforge.client.event.DrawBlockHighlightEvent;
import net.minecraftforge.client.event.EntityViewRenderEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.gameevent.TickEvent;

public class Minecraft {
    private static Minecraft field_71432_P;
    /** Where the game prints what happens. */
    public static PrintStream out;
    private static final StringBuilder frameLog = new StringBuilder();

    public final File field_71412_D;
    public final int field_71443_c = 854, field_71440_d = 480;
    public final GameSettings field_71474_y = new GameSettings();
    public final FontRenderer field_71466_p = new FontRenderer();
    private final TextureManager field_71446_o = new TextureManager();
    private final RenderManager field_175616_W = new RenderManager(field_71446_o);
    public final WorldClient field_71441_e = new WorldClient();
    public final GuiNewChat chatGUI = new GuiNewChat();
    public EntityPlayerSP field_71439_g;
    public GuiScreen field_71462_r;
    public MovingObjectPosition field_71476_x;

    public Minecraft(File gameDir) {
        field_71432_P = this;
        this.field_71412_D = gameDir;
    }

    public static Minecraft func_71410_x() {
        return field_71432_P;
    }

    /** Adds one line to the frame's log. */
    public static void draw(String line) {
        frameLog.append(line).append('\n');
    }

    /**
     * Unlike the game, this stub does not close the old screen, keeps a null screen even with no
     * world, and changes no focus or sound; like the game, opening a screen releases every key.
     */
    public void func_147108_a(GuiScreen guiScreenIn) {
        field_71462_r = guiScreenIn;
        if (guiScreenIn != null) {
            KeyBinding.func_74506_a();
            ScaledResolution scaledresolution = new ScaledResolution(this);
            guiScreenIn.func_146280_a(this, scaledresolution.func_78326_a(), scaledresolution.func_78328_b());
        }
        out.println("screen " + (guiScreenIn == null ? "none" : guiScreenIn.getClass().getSimpleName()));
    }

    public RenderManager func_175598_ae() {
        return field_175616_W;
    }

    public TextureManager func_110434_K() {
        return field_71446_o;
    }

    public Entity func_175606_aa() {
        return field_71439_g;
    }

    /** One client tick. */
    public void func_71407_l() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        for (Entity entity : new ArrayList<>(field_71441_e.field_72996_f)) entity.func_70071_h_();
        field_71441_e.field_72996_f.removeIf(entity -> entity.field_70128_L);
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
    }

    /** One frame at partial ticks 1.0, with the mouse at (mouseX, mouseY); returns its log. */
    public String frame(int mouseX, int mouseY) {
        MinecraftForge.EVENT_BUS.post(new TickEvent.RenderTickEvent(TickEvent.Phase.START));
        // Unlike the game, which posts this event with a FOV already scaled by sprinting and
        // similar effects, this stub posts the raw setting; frameLog is cleared after this event,
        // so lines drawn earlier are lost.
        EntityViewRenderEvent.FOVModifier fov = new EntityViewRenderEvent.FOVModifier(field_71474_y.field_74334_X);
        MinecraftForge.EVENT_BUS.post(fov);
        frameLog.setLength(0);
        draw("fov " + fov.getFOV() + " smooth " + field_71474_y.field_74326_T + " sprinting " + field_71439_g.func_70051_ag());

        Entity viewer = func_175606_aa();
        field_175616_W.field_78734_h = viewer;
        field_175616_W.field_78730_l = viewer.field_70165_t;
        field_175616_W.field_78731_m = viewer.field_70163_u;
        field_175616_W.field_78728_n = viewer.field_70161_v;
        for (Entity entity : field_71441_e.field_72996_f) {
            if (entity == viewer && field_71474_y.field_74320_O == 0) continue;
            field_175616_W.func_147939_a(entity, entity.field_70165_t - viewer.field_70165_t, entity.field_70163_u - viewer.field_70163_u,
                    entity.field_70161_v - viewer.field_70161_v, entity.field_70177_z, 1.0F, false);
        }
        if (field_71476_x != null && !MinecraftForge.EVENT_BUS.post(new DrawBlockHighlightEvent(field_71476_x))) {
            BlockPos pos = field_71476_x.func_178782_a();
            if (!(field_71441_e.func_180495_p(pos).func_177230_c() instanceof BlockAir)) {
                draw("outline " + pos.func_177958_n() + " " + pos.func_177956_o() + " " + pos.func_177952_p());
            }
        }
        chatGUI.func_146230_a(0);
        if (field_71462_r != null) field_71462_r.func_73863_a(mouseX, mouseY, 1.0F);
        MinecraftForge.EVENT_BUS.post(new TickEvent.RenderTickEvent(TickEvent.Phase.END));
        return frameLog.toString();
    }
}
