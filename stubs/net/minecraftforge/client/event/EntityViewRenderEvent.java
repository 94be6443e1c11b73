// Stand-in for Forge 1.8.9 (not Forge's code).
package net.minecraftforge.client.event;

import net.minecraftforge.fml.common.eventhandler.Event;

public abstract class EntityViewRenderEvent extends Event {
    public static class FOVModifier extends EntityViewRenderEvent {
        private float fov;

        public FOVModifier(float fov) {
            this.fov = fov;
        }

        public float getFOV() {
            return fov;
        }

        public void setFOV(float fov) {
            this.fov = fov;
        }
    }
}
