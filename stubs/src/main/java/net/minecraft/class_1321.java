/* Stand-in for Minecraft (host game, not served): TameableEntity: sitting and sitting pose. */
package net.minecraft;

/**
 * Keeps sitting and sitting pose as two separate tracked booleans, both false at spawn.
 */
public abstract class class_1321 extends class_1429 {
    private static final class_2945.Key<Boolean> IN_SITTING_POSE = new class_2945.Key<>(20, class_2945.BOOLEAN);
    private static final class_2945.Key<Boolean> SITTING = new class_2945.Key<>(21, class_2945.BOOLEAN);

    protected class_1321(class_1299<? extends class_1321> type, class_1937 world) {
        super(type, world);
        dataTracker.define(IN_SITTING_POSE, false);
        dataTracker.define(SITTING, false);
    }

    public boolean method_24345() {
        return dataTracker.get(IN_SITTING_POSE);
    }

    public void method_24346(boolean value) {
        dataTracker.set(IN_SITTING_POSE, value);
    }

    public boolean method_6172() {
        return dataTracker.get(SITTING);
    }

    public void method_6179(boolean value) {
        dataTracker.set(SITTING, value);
    }
}
