/* Stand-in for Minecraft (host game, not served): BatEntity: roosting. */
package net.minecraft;

/**
 * Keeps the roosting flag as one tracked boolean, false at spawn.
 */
public class class_1420 extends class_1308 {
    private static final class_2945.Key<Boolean> ROOSTING = new class_2945.Key<>(20, class_2945.BOOLEAN);

    public class_1420(class_1299<? extends class_1420> type, class_1937 world) {
        super(type, world);
        dataTracker.define(ROOSTING, false);
    }

    public boolean method_6450() {
        return dataTracker.get(ROOSTING);
    }

    public void method_6449(boolean value) {
        dataTracker.set(ROOSTING, value);
    }
}
