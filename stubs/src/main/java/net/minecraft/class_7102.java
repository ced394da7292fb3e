/* Stand-in for Minecraft (host game, not served): FrogEntity. */
package net.minecraft;

public class class_7102 extends class_1429 {
    public class_7102(class_1299<? extends class_7102> type, class_1937 world) {
        super(type, world);
    }
}
