/* Stand-in for Minecraft (host game, not served): MobEntity: target, AI switch, attacking flag and the goal selector. */
package net.minecraft;

/**
 * Keeps target, AI switch and goal selector in plain fields and the attacking flag as tracked
 * data; method_5688 goes straight to method_5992, without the leash handling Minecraft does first.
 */
public abstract class class_1308 extends class_1309 {
    private static final class_2945.Key<Boolean> ATTACKING = new class_2945.Key<>(10, class_2945.BOOLEAN);

    protected class_1308(class_1299<? extends class_1308> type, class_1937 world) {
        super(type, world);
        dataTracker.define(ATTACKING, false);
    }

    public boolean method_6510() {
        return dataTracker.get(ATTACKING);
    }

    public void method_19540(boolean value) {
        dataTracker.set(ATTACKING, value);
    }

    private final class_1355 field_6201 = new class_1355();
    private class_1309 target;
    private boolean aiDisabled;

    public class_1355 goalSelector() {
        return field_6201;
    }

    public void method_5980(class_1309 target) {
        this.target = target;
    }

    public class_1309 getTarget() {
        return target;
    }

    public void method_5977(boolean aiDisabled) {
        this.aiDisabled = aiDisabled;
    }

    public boolean isAiDisabled() {
        return aiDisabled;
    }

    public class_1269 method_5992(class_1657 player, class_1268 hand) {
        return class_1269.PASS;
    }

    @Override
    public class_1269 method_5688(class_1657 player, class_1268 hand) {
        return method_5992(player, hand);
    }
}
