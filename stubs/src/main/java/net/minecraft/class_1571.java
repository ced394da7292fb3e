/* Stand-in for Minecraft (host game, not served): GhastEntity: shooting. */
package net.minecraft;

public class class_1571 extends class_1308 {
    private static final class_2945.Key<Boolean> SHOOTING = new class_2945.Key<>(20, class_2945.BOOLEAN);

    public class_1571(class_1299<? extends class_1571> type, class_1937 world) {
        super(type, world);
        dataTracker.define(SHOOTING, false);
    }

    public boolean method_7050() {
        return dataTracker.get(SHOOTING);
    }

    public void method_7048(boolean value) {
        dataTracker.set(SHOOTING, value);
    }
}
