// Stand-in for Forge 1.8.9 (not Forge's code).
package net.minecraftforge.fml.common.eventhandler;

public class Event {
    private boolean isCanceled;

    public boolean isCanceled() {
        return isCanceled;
    }

    /**
     * No cancelable check.
     */
    public void setCanceled(boolean cancel) {
        isCanceled = cancel;
    }
}
