// Stand-in for Forge 1.8.9 (not Forge's code).
package net.minecraftforge.client.event;

import net.minecraft.util.MovingObjectPosition;
import net.minecraftforge.fml.common.eventhandler.Event;

public class DrawBlockHighlightEvent extends Event {
    public final MovingObjectPosition target;

    public DrawBlockHighlightEvent(MovingObjectPosition target) {
        this.target = target;
    }
}
