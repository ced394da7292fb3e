/* Stand-in for Minecraft (host game, not served): DrawContext, a 320x240 scaled screen that reports what is drawn. */
package net.minecraft;

public class class_332 {
    public int method_51421() {
        return 320;
    }

    public int method_51443() {
        return 240;
    }

    public void method_25290(String pipeline, class_2960 texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        class_1937.LOG.accept("[render] HUD texture " + texture + " at " + x + "," + y + " size " + width + "x" + height);
    }

    public void element(String name) {
        class_1937.LOG.accept("[render] HUD " + name);
    }
}
