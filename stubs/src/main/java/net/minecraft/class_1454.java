/* Stand-in for Minecraft (host game, not served): PufferfishEntity: puff state 0 to 2. */
package net.minecraft;

/**
 * Keeps the puff state as a tracked integer, starting at 0.
 */
public class class_1454 extends class_1422 {
    public class_1454(class_1299<? extends class_1454> type, class_1937 world) {
        super(type, world);
    }

    private static final class_2945.Key<Integer> PUFF_STATE = new class_2945.Key<>(20, class_2945.INTEGER);

    {
        dataTracker.define(PUFF_STATE, 0);
    }

    public int method_6594() {
        return dataTracker.get(PUFF_STATE);
    }

    public void method_6596(int puffState) {
        dataTracker.set(PUFF_STATE, puffState);
    }
}
