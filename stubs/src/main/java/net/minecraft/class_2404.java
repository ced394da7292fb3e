/* Stand-in for Minecraft (host game, not served): FluidBlock and its collision shape (a fluid's surface). */
package net.minecraft;

public final class class_2404 {
    public static final class_265 field_24412 = new class_265(8.0 / 16.0);

    private class_2404() {
    }
}
