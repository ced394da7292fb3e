/* Stand-in for Minecraft (host game, not served): FluidState; EMPTY, water or lava. */
package net.minecraft;

public record class_3610(class_6862<class_3610> tag) {
    public static final class_3610 EMPTY = new class_3610(null);

    public boolean method_15767(class_6862<class_3610> fluidTag) {
        return fluidTag.equals(tag);
    }
}
