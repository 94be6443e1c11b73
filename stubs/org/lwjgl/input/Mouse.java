// Stand-in for LWJGL 2 (not LWJGL's code): the game's commands set the mouse events.
package org.lwjgl.input;

public class Mouse {
    private static final boolean[] buttons = new boolean[3];
    private static int eventX, eventY, eventButton = -1, eventDWheel;
    private static boolean eventState;

    public static boolean isButtonDown(int button) {
        // Out-of-range buttons throw here; LWJGL returns false for them.
        return buttons[button];
    }

    public static int getEventX() {
        return eventX;
    }

    public static int getEventY() {
        return eventY;
    }

    public static int getEventButton() {
        return eventButton;
    }

    public static boolean getEventButtonState() {
        return eventState;
    }

    public static int getEventDWheel() {
        return eventDWheel;
    }

    /** The next event, in display pixels from the bottom-left corner; button -1 for none. */
    public static void event(int button, boolean state, int x, int y, int dWheel) {
        eventButton = button;
        eventState = state;
        eventX = x;
        eventY = y;
        eventDWheel = dWheel;
        if (button >= 0) buttons[button] = state;
    }
}
