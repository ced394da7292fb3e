/* Stand-in for Minecraft (host game, not served): SlimeEntity: size and stretch. */
package net.minecraft;

public class class_1621 extends class_1308 {
    public class_1621(class_1299<? extends class_1621> type, class_1937 world) {
        super(type, world);
    }

    public float field_7389;

    public int method_7152() {
        return 2;
    }

    public boolean method_7157() {
        return method_7152() <= 1;
    }
}
