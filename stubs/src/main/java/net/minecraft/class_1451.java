/* Stand-in for Minecraft (host game, not served): CatEntity: lying down and its poses. */
package net.minecraft;

public class class_1451 extends class_1321 {
    private static final class_2945.Key<Boolean> IN_SLEEPING_POSE = new class_2945.Key<>(25, class_2945.BOOLEAN);

    public class_1451(class_1299<? extends class_1451> type, class_1937 world) {
        super(type, world);
        dataTracker.define(IN_SLEEPING_POSE, false);
    }

    public boolean method_16086() {
        return dataTracker.get(IN_SLEEPING_POSE);
    }

    public void method_16088(boolean value) {
        dataTracker.set(IN_SLEEPING_POSE, value);
    }
}
