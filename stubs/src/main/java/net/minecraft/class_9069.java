/* Stand-in for Minecraft (host game, not served): ArmadilloEntity: its state, scared or not. */
package net.minecraft;

public class class_9069 extends class_1429 {
    public class_9069(class_1299<? extends class_9069> type, class_1937 world) {
        super(type, world);
    }

    private static final class_2945.Key<Integer> STATE = new class_2945.Key<>(20, class_2945.INTEGER);

    {
        dataTracker.define(STATE, class_9070.IDLE.ordinal());
    }

    public class_9070 getState() {
        return class_9070.values()[dataTracker.get(STATE)];
    }

    public boolean method_55711() {
        return getState() == class_9070.field_47791;
    }

    public void method_55713(class_9070 state) {
        dataTracker.set(STATE, state.ordinal());
    }

    /** Stops moving. */
    public void method_55695() {
        method_18799(class_243.field_1353);
    }

    /** Gets up from lying down (the stand-in keeps no sleep state for it). */
    public void method_6477() {
    }

    public enum class_9070 {
        IDLE, field_47791, field_49084
    }
}
