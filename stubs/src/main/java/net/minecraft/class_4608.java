/* Stand-in for Minecraft (host game, not served): OverlayTexture. */
package net.minecraft;

public final class class_4608 {
    public static final int field_21444 = 0;

    private class_4608() {
    }
}
