/* Stand-in for Minecraft (host game, not served): AbstractSkeletonEntity (registered as skeleton). */
package net.minecraft;

public class class_1547 extends class_1308 {
    public class_1547(class_1299<? extends class_1547> type, class_1937 world) {
        super(type, world);
    }
}
