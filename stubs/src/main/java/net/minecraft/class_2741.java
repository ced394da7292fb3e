/* Stand-in for Minecraft (host game, not served): Properties, the block state property the mod reads. */
package net.minecraft;

public final class class_2741 {
    public static final class_2769<Boolean> field_12537 = new class_2769<>("open");

    private class_2741() {
    }
}
