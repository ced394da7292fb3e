/* Stand-in for Minecraft (host game, not served): CamelEntity: sitting and dashing. */
package net.minecraft;

public class class_7689 extends class_1496 {
    /**
     * Sitting is only a tracked flag here; Minecraft's camel takes it from its pose.
     */
    private static final class_2945.Key<Boolean> SITTING = new class_2945.Key<>(25, class_2945.BOOLEAN);
    private static final class_2945.Key<Boolean> DASHING = new class_2945.Key<>(26, class_2945.BOOLEAN);

    public class_7689(class_1299<? extends class_7689> type, class_1937 world) {
        super(type, world);
        dataTracker.define(SITTING, false);
        dataTracker.define(DASHING, false);
    }

    public boolean method_45350() {
        return dataTracker.get(SITTING);
    }

    public void sitting(boolean value) {
        dataTracker.set(SITTING, value);
    }

    public boolean isDashing() {
        return dataTracker.get(DASHING);
    }

    public void method_45362(boolean value) {
        dataTracker.set(DASHING, value);
    }

    public void method_45352() {
        sitting(true);
    }

    public void method_45353() {
        sitting(false);
    }
}
