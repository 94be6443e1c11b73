// Stand-in for Minecraft 1.8.9 (not the game's code): the game's start and the commands that stand in for its input.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import net.calravia.ExampleMod;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityOtherPlayerMP;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.item.EntityTNTPrimed;
import net.minecraft.network.play.server.S02PacketChat;
import net.minecraft.util.BlockPos;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.MovingObjectPosition;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;

import org.lwjgl.input.Mouse;

public class Main {
    private final Minecraft mc;
    private final NetHandlerPlayClient netHandler;
    private int mouseX, mouseY;

    private Main(Minecraft mc) {
        this.mc = mc;
        this.netHandler = new NetHandlerPlayClient(mc);
    }

    /** Starts the game in DIR (--gameDir DIR, default run) and runs the commands read from in. */
    public static void run(String[] args, InputStream in, PrintStream out) throws Exception {
        // The game's --gameDir defaults to the working directory, not run.
        File gameDir = new File("run");
        for (int i = 0; i + 1 < args.length; i++) if (args[i].equals("--gameDir")) gameDir = new File(args[i + 1]);
        new File(gameDir, "config").mkdirs();
        Minecraft.out = out;
        Minecraft mc = new Minecraft(gameDir);
        mc.field_71439_g = new EntityPlayerSP(mc);
        mc.field_71439_g.func_70107_b(0.5D, 64.0D, 0.5D);
        mc.field_71439_g.field_70122_E = true;
        mc.field_71441_e.field_72996_f.add(mc.field_71439_g);
        new ExampleMod().init(new FMLInitializationEvent());

        Main game = new Main(mc);
        BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
        for (String line; (line = reader.readLine()) != null && !line.trim().equals("quit"); ) {
            boolean done;
            try {
                done = line.trim().isEmpty() || game.command(line.trim().split(" +"), line.trim());
            } catch (NumberFormatException | IndexOutOfBoundsException e) {
                done = false;
            }
            if (!done) out.println("? " + line);
        }
    }

    private boolean command(String[] words, String line) throws Exception {
        if (words[0].equals("chat")) {
            netHandler.func_147251_a(new S02PacketChat(new ChatComponentText(line.substring(5))));
            return true;
        } else if (words[0].equals("spawn")) {
            return spawn(words);
        } else if (line.equals("look none")) {
            mc.field_71476_x = null;
            return true;
        }
        int count = words.length > 1 ? Integer.parseInt(words[1]) : 1;
        switch (words[0]) {
            case "tick":
                for (int i = 0; i < count; i++) mc.func_71407_l();
                return true;
            case "frame":
                String log = "";
                for (int i = 0; i < count; i++) log = mc.frame(mouseX, mouseY);
                Minecraft.out.print(log);
                return true;
            case "key":
                if (mc.field_71462_r != null) {
                    mc.field_71462_r.keyTyped(count);
                } else {
                    KeyBinding.func_74510_a(count, true);
                    KeyBinding.func_74507_a(count);
                    KeyBinding.func_74510_a(count, false);
                }
                return true;
            case "hold":
                KeyBinding.func_74510_a(count, true);
                KeyBinding.func_74507_a(count);
                return true;
            case "release":
                KeyBinding.func_74510_a(count, false);
                return true;
            case "move":
                mouseX = count;
                mouseY = Integer.parseInt(words[2]);
                return true;
            case "click":
            case "down":
            case "up":
                mouseX = count;
                mouseY = Integer.parseInt(words[2]);
                if (!words[0].equals("up")) mouse(0, true, 0);
                if (!words[0].equals("down")) mouse(0, false, 0);
                return true;
            case "wheel":
                mouse(-1, false, count);
                return true;
            case "look":
                mc.field_71476_x = new MovingObjectPosition(new BlockPos(count, Integer.parseInt(words[2]), Integer.parseInt(words[3])));
                return true;
            case "view":
                mc.field_71474_y.field_74320_O = count;
                return true;
            case "wait":
                Thread.sleep(count);
                return true;
            default:
                return false;
        }
    }

    /** A mouse event at the mouse's place, handed to the open screen. */
    private void mouse(int button, boolean state, int dWheel) throws IOException {
        int scale = new ScaledResolution(mc).func_78325_e();
        Mouse.event(button, state, mouseX * scale, mc.field_71440_d - mouseY * scale - 1, dWheel);
        if (mc.field_71462_r != null) mc.field_71462_r.func_146274_d();
    }

    private boolean spawn(String[] words) {
        Entity entity;
        switch (words[1]) {
            case "item":
            case "block":
                entity = new EntityItem(words[1].equals("block"));
                break;
            case "tnt":
                entity = new EntityTNTPrimed();
                break;
            case "player":
                entity = new EntityOtherPlayerMP(words[5]);
                break;
            default:
                return false;
        }
        double y = Double.parseDouble(words[3]);
        entity.func_70107_b(Double.parseDouble(words[2]), y, Double.parseDouble(words[4]));
        entity.field_70122_E = y == 64.0D;
        mc.field_71441_e.field_72996_f.add(entity);
        return true;
    }
}
