/* Stand-in for Minecraft (host game, not served): PillagerEntity: charging a crossbow, shoots arrows. */
package net.minecraft;

public class class_1604 extends class_1308 {
    private static final class_2945.Key<Boolean> CHARGING = new class_2945.Key<>(20, class_2945.BOOLEAN);

    public class_1604(class_1299<? extends class_1604> type, class_1937 world) {
        super(type, world);
        dataTracker.define(CHARGING, false);
    }

    public boolean isCharging() {
        return dataTracker.get(CHARGING);
    }

    public void method_7110(boolean value) {
        dataTracker.set(CHARGING, value);
    }

    public void method_7105(class_1309 target, float pullProgress) {
        // Fires an arrow straight at the target with no crossbow needed, unlike the game, where
        // the shot goes through the held crossbow.
        class_1676.shootAt(this, target, class_1299.ARROW);
    }
}
