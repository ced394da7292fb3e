/* Stand-in for Minecraft (host game, not served): WitherEntity: shoots skulls. */
package net.minecraft;

public class class_1528 extends class_1308 {
    public class_1528(class_1299<? extends class_1528> type, class_1937 world) {
        super(type, world);
    }

    public void method_7105(class_1309 target, float pullProgress) {
        class_1676.shootAt(this, target, class_1299.WITHER_SKULL);
    }
}
