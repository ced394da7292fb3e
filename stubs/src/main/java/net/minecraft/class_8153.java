/* Stand-in for Minecraft (host game, not served): SnifferEntity: its state. */
package net.minecraft;

public class class_8153 extends class_1429 {
    public class_8153(class_1299<? extends class_8153> type, class_1937 world) {
        super(type, world);
    }

    private static final class_2945.Key<Integer> STATE = new class_2945.Key<>(20, class_2945.INTEGER);

    {
        dataTracker.define(STATE, class_8154.IDLING.ordinal());
    }

    public class_8154 getState() {
        return class_8154.values()[dataTracker.get(STATE)];
    }

    public boolean method_51301() {
        return getState() == class_8154.field_42669;
    }

    public boolean method_49150() {
        return getState() == class_8154.field_42670;
    }

    public class_8153 method_49132(class_8154 state) {
        dataTracker.set(STATE, state.ordinal());
        return this;
    }

    public enum class_8154 {
        /**
         * This stub has four states; Minecraft's sniffer has seven.
         */
        IDLING, field_42669, field_42670, field_42671
    }
}
