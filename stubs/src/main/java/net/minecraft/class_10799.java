/* Stand-in for Minecraft (host game, not served): RenderPipelines, named by string. */
package net.minecraft;

public final class class_10799 {
    public static final String field_56883 = "gui_textured";

    private class_10799() {
    }
}
