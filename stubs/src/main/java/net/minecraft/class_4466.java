/* Stand-in for Minecraft (host game, not served): BeeEntity: stung, near target and anger time. */
package net.minecraft;

/**
 * Stung and near-target are separate tracked booleans here, where Minecraft's bee keeps them as
 * bits of one tracked byte.
 */
public class class_4466 extends class_1429 {
    private static final class_2945.Key<Boolean> HAS_STUNG = new class_2945.Key<>(20, class_2945.BOOLEAN);
    private static final class_2945.Key<Boolean> NEAR_TARGET = new class_2945.Key<>(21, class_2945.BOOLEAN);

    public class_4466(class_1299<? extends class_4466> type, class_1937 world) {
        super(type, world);
        dataTracker.define(HAS_STUNG, false);
        dataTracker.define(NEAR_TARGET, false);
    }

    public boolean method_21785() {
        return dataTracker.get(HAS_STUNG);
    }

    public void method_21806(boolean value) {
        dataTracker.set(HAS_STUNG, value);
    }

    public boolean method_21786() {
        return dataTracker.get(NEAR_TARGET);
    }

    public void method_21808(boolean value) {
        dataTracker.set(NEAR_TARGET, value);
    }

    private long angerTime;

    public long method_75130() {
        return angerTime;
    }

    public void method_75131(long angerTime) {
        this.angerTime = angerTime;
    }

    public void method_29922() {
        angerTime = 0;
    }
}
