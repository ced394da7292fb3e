/* Stand-in for Minecraft (host game, not served): MathHelper. */
package net.minecraft;

public final class class_3532 {
    private class_3532() {
    }

    /**
     * Exact sine here; Minecraft reads a lookup table.
     */
    public static float method_15374(float value) {
        return (float) Math.sin(value);
    }

    public static float method_15379(float value) {
        return Math.abs(value);
    }

    public static double method_15349(double y, double x) {
        return Math.atan2(y, x);
    }
}
