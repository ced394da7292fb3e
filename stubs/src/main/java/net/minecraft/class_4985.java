/* Stand-in for Minecraft (host game, not served): StriderEntity: cold or not; walks on lava. */
package net.minecraft;

public class class_4985 extends class_1429 {
    private static final class_2945.Key<Boolean> COLD = new class_2945.Key<>(20, class_2945.BOOLEAN);

    public class_4985(class_1299<? extends class_4985> type, class_1937 world) {
        super(type, world);
        dataTracker.define(COLD, false);
    }

    public boolean isCold() {
        return dataTracker.get(COLD);
    }

    public void method_26349(boolean value) {
        dataTracker.set(COLD, value);
    }

    @Override
    public boolean method_26319(class_3610 state) {
        return state.method_15767(class_3486.field_15518);
    }
}
