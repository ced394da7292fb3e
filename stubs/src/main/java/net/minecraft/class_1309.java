/* Stand-in for Minecraft (host game, not served): LivingEntity. Health (tracked), attributes, hand
 * items, item use, damage, death, breathing, a gravity step and fall damage. */
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/**
 * Health lives in tracked data, clamped to the max-health attribute, and attributes are base
 * values copied from the entity type. Each tick runs item use, air, the hurt and death timers,
 * then a simple gravity step.
 */
public abstract class class_1309 extends class_1297 {
    protected static final class_2945.Key<Float> HEALTH = new class_2945.Key<>(5, class_2945.FLOAT);

    public float field_6259, field_6241, field_6283, field_6220;
    public float field_6229, field_6251;
    public int field_6279;
    public boolean field_6252;
    public int field_6235;
    public int field_6213;
    private final Map<class_1320, class_1324> attributes = new HashMap<>();
    private class_1799 mainHand = class_1799.field_8037;
    private class_1799 offHand = class_1799.field_8037;
    private class_1268 activeHand = class_1268.field_5808;
    private class_1799 activeItem = class_1799.field_8037;
    private int itemUseTimeLeft;
    private boolean jumping;
    private boolean sleeping;

    protected class_1309(class_1299<? extends class_1309> type, class_1937 world) {
        super(type, world);
        type.attributes().forEach((attribute, value) -> attributes.put(attribute, new class_1324(value)));
        dataTracker.define(HEALTH, (float) method_45325(class_5134.field_23716));
    }

    @Override
    public class_1309 method_72393() {
        return this;
    }

    // ---- health and attributes ----

    public float method_6032() {
        return dataTracker.get(HEALTH);
    }

    public void method_6033(float health) {
        dataTracker.set(HEALTH, Math.max(0.0F, Math.min(health, getMaxHealth())));
    }

    public float getMaxHealth() {
        return (float) method_45325(class_5134.field_23716);
    }

    public class_1324 method_5996(class_1320 attribute) {
        return attributes.get(attribute);
    }

    public double method_45325(class_1320 attribute) {
        class_1324 instance = attributes.get(attribute);
        // A missing attribute reads as 0 here, where Minecraft throws.
        return instance == null ? 0.0 : instance.method_6194();
    }

    public float method_6029() {
        return (float) method_45325(class_5134.field_23719);
    }

    public boolean method_29504() {
        return method_6032() <= 0.0F;
    }

    @Override
    public boolean method_5805() {
        return super.method_5805() && !method_29504();
    }

    // ---- hands and item use ----

    public class_1799 method_6047() {
        return mainHand;
    }

    public class_1799 method_6079() {
        return offHand;
    }

    public class_1799 method_5998(class_1268 hand) {
        return hand == class_1268.field_5808 ? mainHand : offHand;
    }

    public void method_6122(class_1268 hand, class_1799 stack) {
        if (hand == class_1268.field_5808) {
            mainHand = stack;
        } else {
            offHand = stack;
        }
    }

    public class_1268 method_6058() {
        return activeHand;
    }

    public class_1799 method_6030() {
        return activeItem;
    }

    public boolean method_6115() {
        return !activeItem.method_7960();
    }

    public void method_6019(class_1268 hand) {
        class_1799 stack = method_5998(hand);
        if (!stack.method_7960() && !method_6115()) {
            activeItem = stack;
            activeHand = hand;
            itemUseTimeLeft = stack.method_7909().method_7881(stack, this);
        }
    }

    /** The use time ran out: the item is finished (food is eaten). */
    public void method_6040() {
        if (method_6115()) {
            activeItem.method_7909().finishUsing(activeItem, method_73183(), this);
            activeItem = class_1799.field_8037;
        }
    }

    /** The use key was let go: the item is told how many use ticks remained. */
    public void stopUsingItem() {
        if (method_6115()) {
            class_1799 stack = activeItem;
            activeItem = class_1799.field_8037;
            boolean result = stack.method_7909().method_7840(stack, method_73183(), this, itemUseTimeLeft);
            method_73183().log(this + " released " + stack.method_7909() + " after " + (stack.method_7909().method_7881(stack, this) - itemUseTimeLeft)
                    + " ticks: " + result);
        }
    }

    private void tickActiveItem() {
        if (method_6115()) {
            itemUseTimeLeft--;
            if (itemUseTimeLeft <= 0 && !method_73183().method_8608() && !activeItem.method_7909().isUsedOnRelease()) {
                method_6040();
            }
        }
    }

    // ---- abilities that the morph rules override ----

    public boolean method_6094() {
        return false;
    }

    public boolean method_26319(class_3610 state) {
        return false;
    }

    public float method_6106() {
        // Fixed at 0.42, ignoring the block and effect factors Minecraft applies.
        return 0.42F;
    }

    /** Climbing: standing in a ladder. */
    public boolean method_6101() {
        // Only a ladder counts, where Minecraft uses a tag of climbable blocks.
        return method_73183().method_8320(method_24515()).getBlock() == class_2248.LADDER;
    }

    public boolean method_5810() {
        return method_5805();
    }

    @Override
    public class_4048 method_18377(class_4050 pose) {
        return super.method_18377(pose);
    }

    public boolean method_70673() {
        return jumping;
    }

    public void method_6043() {
        method_18800(method_18798().field_1352, method_6106(), method_18798().field_1350);
        method_24830(false);
    }

    public boolean method_6113() {
        return sleeping;
    }

    // ---- damage and death ----

    public boolean method_64397(class_3218 world, class_1282 source, float amount) {
        // The whole amount comes off health, with none of the armour, effects or hurt cooldown
        // that Minecraft applies.
        if (isInvulnerable() || method_29504() || method_31481()) {
            return false;
        }
        method_6033(method_6032() - amount);
        field_6235 = 10;
        world.log(this + " took " + amount + " " + source + " damage, health " + method_6032());
        if (method_29504()) {
            world.log(this + " died");
        }
        return true;
    }

    public boolean method_6121(class_3218 world, class_1297 target) {
        float damage = (float) method_45325(class_5134.field_23721);
        return damage > 0 && target instanceof class_1309 living
                && living.method_64397(world, world.method_48963().mobAttack(this), damage);
    }

    @Override
    public boolean method_5747(float fallDistance, float damageMultiplier, class_1282 source) {
        // The safe fall distance is a fixed 3 here, not Minecraft's safe-fall attribute.
        int damage = (int) Math.ceil((fallDistance - 3.0F) * damageMultiplier);
        if (damage <= 0 || !(method_73183() instanceof class_3218 world)) {
            return false;
        }
        method_64397(world, source, damage);
        return true;
    }

    @Override
    public void method_5768(class_3218 world) {
        method_64397(world, world.method_48963().generic(), Float.MAX_VALUE);
    }

    public boolean method_6082(double x, double y, double z, boolean particleEffects) {
        // Always moves and returns true, where Minecraft refuses a blocked spot and returns false.
        method_5859(x, y, z);
        return true;
    }

    @Override
    public void method_5878(class_1297 original) {
        super.method_5878(original);
        if (original instanceof class_1309 living) {
            living.attributes.forEach((attribute, instance) -> {
                class_1324 own = attributes.get(attribute);
                if (own != null) {
                    own.method_6192(instance.method_6194());
                }
            });
            method_6033(living.method_6032());
            mainHand = living.mainHand.copy();
            offHand = living.offHand.copy();
        }
    }

    // ---- tick ----

    @Override
    public void method_5773() {
        super.method_5773();
        tickActiveItem();
        if (!method_73183().method_8608()) {
            if (method_5869() && !method_6094()) {
                method_5855(method_5669() - 1);
                if (method_5669() <= -20) {
                    method_5855(0);
                    method_64397((class_3218) method_73183(), new class_1282("drown", null), 2.0F);
                }
            } else if (method_5669() < method_5748()) {
                method_5855(Math.min(method_5669() + 4, method_5748()));
            }
        }
        if (field_6235 > 0) {
            field_6235--;
        }
        if (method_29504()) {
            field_6213++;
            if (field_6213 >= 20 && !method_73183().method_8608()) {
                method_5650(class_5529.field_26998);
            }
        } else if (!method_73183().method_8608()) {
            travel();
        }
    }

    /** Gravity and motion; flying players and entities on the ground keep still. */
    protected void travel() {
        if (hasNoGravity()) {
            return;
        }
        class_243 v = method_18798();
        if (!method_24828() || v.field_1351 > 0) {
            v = v.method_1031(0, -0.08, 0);
            move(v);
            v = method_24828() ? new class_243(v.field_1352, 0, v.field_1350) : v;
        }
        // Horizontal drag is a fixed 0.6, ignoring the slipperiness of the block underfoot.
        method_18799(hasNoDrag() ? v : new class_243(v.field_1352 * 0.6, v.field_1351 * 0.98, v.field_1350 * 0.6));
    }

    protected boolean hasNoGravity() {
        return false;
    }
}
