/* Stand-in for Minecraft (host game, not served): RenderTickCounter; a frame is drawn at the end of a tick. */
package net.minecraft;

public class class_9779 {
    public float method_60637(boolean ignoreFreeze) {
        return 1.0F;
    }
}
