// Stand-in for LWJGL 2 (not LWJGL's code): the calls draw nothing here.
package org.lwjgl.opengl;

public class GL11 {
    public static final int GL_SCISSOR_TEST = 3089;

    public static void glEnable(int cap) {
    }

    public static void glDisable(int cap) {
    }

    public static void glScissor(int x, int y, int width, int height) {
    }

    public static void glLineWidth(float width) {
    }

    public static void glTexParameteri(int target, int pname, int param) {
    }
}
