/* Stand-in for Minecraft (host game, not served): WolfEntity: a toggled flag, wet fur and shaking. */
package net.minecraft;

/**
 * Tracks one boolean, and status 8 only clears field_6944 here, whereas Minecraft starts the
 * wolf's shake.
 */
public class class_1493 extends class_1321 {
    private static final class_2945.Key<Boolean> BEGGING = new class_2945.Key<>(25, class_2945.BOOLEAN);

    public class_1493(class_1299<? extends class_1493> type, class_1937 world) {
        super(type, world);
        dataTracker.define(BEGGING, false);
    }

    public boolean method_6710() {
        return dataTracker.get(BEGGING);
    }

    public void method_6712(boolean value) {
        dataTracker.set(BEGGING, value);
    }

    private boolean field_6944;
    private boolean field_6951;

    @Override
    public void method_5711(byte status) {
        super.method_5711(status);
        if (status == 8) {
            field_6944 = false;
        }
    }
}
