/* Stand-in for Minecraft (host game, not served): PiglinEntity: charging a crossbow. */
package net.minecraft;

public class class_4836 extends class_1308 {
    private static final class_2945.Key<Boolean> CHARGING = new class_2945.Key<>(20, class_2945.BOOLEAN);

    public class_4836(class_1299<? extends class_4836> type, class_1937 world) {
        super(type, world);
        dataTracker.define(CHARGING, false);
    }

    public boolean isCharging() {
        return dataTracker.get(CHARGING);
    }

    public void method_7110(boolean value) {
        dataTracker.set(CHARGING, value);
    }
}
