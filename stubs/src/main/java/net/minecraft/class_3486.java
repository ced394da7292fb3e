/* Stand-in for Minecraft (host game, not served): FluidTags. */
package net.minecraft;

public final class class_3486 {
    public static final class_6862<class_3610> field_15517 = new class_6862<>("water");
    public static final class_6862<class_3610> field_15518 = new class_6862<>("lava");

    private class_3486() {
    }
}
