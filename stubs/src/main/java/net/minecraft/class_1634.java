/* Stand-in for Minecraft (host game, not served): VexEntity: charging. */
package net.minecraft;

public class class_1634 extends class_1308 {
    private static final class_2945.Key<Boolean> CHARGING = new class_2945.Key<>(20, class_2945.BOOLEAN);

    public class_1634(class_1299<? extends class_1634> type, class_1937 world) {
        super(type, world);
        dataTracker.define(CHARGING, false);
    }

    public boolean method_7176() {
        return dataTracker.get(CHARGING);
    }

    public void method_7177(boolean value) {
        dataTracker.set(CHARGING, value);
    }
}
