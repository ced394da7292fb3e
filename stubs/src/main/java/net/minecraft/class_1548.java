/* Stand-in for Minecraft (host game, not served): CreeperEntity: ignited. */
package net.minecraft;

/**
 * Tracks the ignited flag, and method_7004 just sets it true.
 */
public class class_1548 extends class_1308 {
    private static final class_2945.Key<Boolean> IGNITED = new class_2945.Key<>(20, class_2945.BOOLEAN);

    public class_1548(class_1299<? extends class_1548> type, class_1937 world) {
        super(type, world);
        dataTracker.define(IGNITED, false);
    }

    public boolean isIgnited() {
        return dataTracker.get(IGNITED);
    }

    public void ignited(boolean value) {
        dataTracker.set(IGNITED, value);
    }

    public void method_7004() {
        ignited(true);
    }
}
