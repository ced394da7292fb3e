/* Stand-in for Minecraft (host game, not served): EndermanEntity: angry. */
package net.minecraft;

/**
 * Keeps the angry flag as one tracked boolean, false at spawn.
 */
public class class_1560 extends class_1308 {
    private static final class_2945.Key<Boolean> ANGRY = new class_2945.Key<>(20, class_2945.BOOLEAN);

    public class_1560(class_1299<? extends class_1560> type, class_1937 world) {
        super(type, world);
        dataTracker.define(ANGRY, false);
    }

    public boolean method_7028() {
        return dataTracker.get(ANGRY);
    }

    public void angry(boolean value) {
        dataTracker.set(ANGRY, value);
    }
}
