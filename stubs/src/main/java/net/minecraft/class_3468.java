/* Stand-in for Minecraft (host game, not served): Stats, the "item used" statistic type. */
package net.minecraft;

public final class class_3468 {
    public static final class_3448 field_15372 = new class_3448("used");

    private class_3468() {
    }
}
