/* Stand-in for Minecraft (host game, not served): WitchEntity: drinking, throws potions. */
package net.minecraft;

public class class_1640 extends class_1308 {
    private static final class_2945.Key<Boolean> DRINKING = new class_2945.Key<>(20, class_2945.BOOLEAN);

    public class_1640(class_1299<? extends class_1640> type, class_1937 world) {
        super(type, world);
        dataTracker.define(DRINKING, false);
    }

    public boolean method_7193() {
        return dataTracker.get(DRINKING);
    }

    public void method_7192(boolean value) {
        dataTracker.set(DRINKING, value);
    }

    public void method_7105(class_1309 target, float pullProgress) {
        // Throws a plain 1-damage projectile; the game's witch picks a potion for the target
        // instead.
        class_1676.shootAt(this, target, class_1299.POTION);
    }
}
