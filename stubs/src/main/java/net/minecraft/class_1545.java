/* Stand-in for Minecraft (host game, not served): BlazeEntity: fire active (private, reached through the mod's invokers). */
package net.minecraft;

public class class_1545 extends class_1308 {
    public class_1545(class_1299<? extends class_1545> type, class_1937 world) {
        super(type, world);
    }

    private static final class_2945.Key<Boolean> FIRE_ACTIVE = new class_2945.Key<>(20, class_2945.BOOLEAN);

    {
        dataTracker.define(FIRE_ACTIVE, false);
    }

    private boolean method_6994() {
        return dataTracker.get(FIRE_ACTIVE);
    }

    private void method_6993(boolean fireActive) {
        dataTracker.set(FIRE_ACTIVE, fireActive);
    }

    public boolean isFireActive() {
        return method_6994();
    }
}
