/* Stand-in for Minecraft (host game, not served): BlockTags, the two door tags the mod reads. */
package net.minecraft;

public final class class_3481 {
    public static final class_6862<class_2248> field_15494 = new class_6862<>("wooden_doors");
    public static final class_6862<class_2248> field_15495 = new class_6862<>("doors");

    private class_3481() {
    }
}
