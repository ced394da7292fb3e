/* Stand-in for Minecraft (host game, not served): BreezeEntity: where its wind charges start. */
package net.minecraft;

public class class_8949 extends class_1308 {
    public class_8949(class_1299<? extends class_8949> type, class_1937 world) {
        super(type, world);
    }

    public double method_62822() {
        return method_23318() + method_5829().maxY - method_5829().minY - 0.5;
    }
}
