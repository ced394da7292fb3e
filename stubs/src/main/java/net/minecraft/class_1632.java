/* Stand-in for Minecraft (host game, not served): VindicatorEntity. */
package net.minecraft;

public class class_1632 extends class_1308 {
    public class_1632(class_1299<? extends class_1632> type, class_1937 world) {
        super(type, world);
    }
}
