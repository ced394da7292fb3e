/* Stand-in for Minecraft (host game, not served): AbstractHorseEntity: a toggled flag (angry) and jumping. */
package net.minecraft;

public abstract class class_1496 extends class_1429 {
    private static final class_2945.Key<Boolean> ANGRY = new class_2945.Key<>(20, class_2945.BOOLEAN);

    protected class_1496(class_1299<? extends class_1496> type, class_1937 world) {
        super(type, world);
        dataTracker.define(ANGRY, false);
    }

    public boolean method_6724() {
        return dataTracker.get(ANGRY);
    }

    public void method_6740(boolean value) {
        dataTracker.set(ANGRY, value);
    }

    private int jumpStrength;

    public void method_6155(int strength) {
        jumpStrength = strength;
    }
}
