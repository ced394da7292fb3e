/* Stand-in for Minecraft (host game, not served): FoxEntity: three toggled flags. */
package net.minecraft;

/**
 * Each flag is its own tracked boolean here, where Minecraft's fox packs its flags as bits of one
 * tracked byte.
 */
public class class_4019 extends class_1429 {
    private static final class_2945.Key<Boolean> CROUCHING = new class_2945.Key<>(20, class_2945.BOOLEAN);
    private static final class_2945.Key<Boolean> FLAG_A = new class_2945.Key<>(21, class_2945.BOOLEAN);
    private static final class_2945.Key<Boolean> FLAG_B = new class_2945.Key<>(22, class_2945.BOOLEAN);

    public class_4019(class_1299<? extends class_4019> type, class_1937 world) {
        super(type, world);
        dataTracker.define(CROUCHING, false);
        dataTracker.define(FLAG_A, false);
        dataTracker.define(FLAG_B, false);
    }

    public boolean method_18272() {
        return dataTracker.get(CROUCHING);
    }

    public void method_18294(boolean value) {
        dataTracker.set(CROUCHING, value);
    }

    public boolean method_18274() {
        return dataTracker.get(FLAG_A);
    }

    public void method_18296(boolean value) {
        dataTracker.set(FLAG_A, value);
    }

    public boolean method_18275() {
        return dataTracker.get(FLAG_B);
    }

    public void method_18297(boolean value) {
        dataTracker.set(FLAG_B, value);
    }
}
