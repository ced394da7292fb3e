/* Stand-in for Minecraft (host game, not served): the happy ghast. */
package net.minecraft;

public class class_11187 extends class_1429 {
    public class_11187(class_1299<? extends class_11187> type, class_1937 world) {
        super(type, world);
    }
}
