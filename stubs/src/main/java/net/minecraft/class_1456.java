/* Stand-in for Minecraft (host game, not served): PolarBearEntity: warning. */
package net.minecraft;

/**
 * Keeps the warning flag as a tracked boolean, false at spawn.
 */
public class class_1456 extends class_1429 {
    private static final class_2945.Key<Boolean> WARNING = new class_2945.Key<>(20, class_2945.BOOLEAN);

    public class_1456(class_1299<? extends class_1456> type, class_1937 world) {
        super(type, world);
        dataTracker.define(WARNING, false);
    }

    public boolean method_6600() {
        return dataTracker.get(WARNING);
    }

    public void method_6603(boolean value) {
        dataTracker.set(WARNING, value);
    }
}
