/* Stand-in for Minecraft (host game, not served): PandaEntity: two toggled flags. */
package net.minecraft;

/**
 * Holds two tracked booleans, each read and set on its own, both false at spawn.
 */
public class class_1440 extends class_1429 {
    private static final class_2945.Key<Boolean> FLAG_A = new class_2945.Key<>(20, class_2945.BOOLEAN);
    private static final class_2945.Key<Boolean> FLAG_B = new class_2945.Key<>(21, class_2945.BOOLEAN);

    public class_1440(class_1299<? extends class_1440> type, class_1937 world) {
        super(type, world);
        dataTracker.define(FLAG_A, false);
        dataTracker.define(FLAG_B, false);
    }

    public boolean method_6514() {
        return dataTracker.get(FLAG_A);
    }

    public void method_6505(boolean value) {
        dataTracker.set(FLAG_A, value);
    }

    public boolean method_6535() {
        return dataTracker.get(FLAG_B);
    }

    public void method_6513(boolean value) {
        dataTracker.set(FLAG_B, value);
    }
}
