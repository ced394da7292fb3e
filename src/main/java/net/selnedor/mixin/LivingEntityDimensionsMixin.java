/*
 * Alters class_1309 behaviour for players who have a morph entity and for the morph entities
 * themselves, using Ghost's client or server maps as chosen by the world's method_8608(). Player
 * hooks return the morph's method_18377 result, scale method_6106 by morph type, and let certain
 * morphs decide method_6101, method_6094 and method_26319. Entities held as morph values return
 * false from method_5810. On the server, method_6040 with class_1802.field_8103 active ends a
 * player's ghost state. method_64397 is split across HEAD and RETURN, with a field carrying the
 * velocity from one to the other, so the player receives the velocity change its morph took.
 */
package net.selnedor.mixin;

import java.util.UUID;

import net.selnedor.Ghost;
import net.selnedor.mixin.accessor.GoatEntityAccessor;
import net.selnedor.network.GhostNetworking;
import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1422;
import net.minecraft.class_1463;
import net.minecraft.class_1589;
import net.minecraft.class_1628;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_243;
import net.minecraft.class_2743;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3486;
import net.minecraft.class_3610;
import net.minecraft.class_4019;
import net.minecraft.class_4048;
import net.minecraft.class_4050;
import net.minecraft.class_4985;
import net.minecraft.class_6053;
import net.minecraft.class_7102;

import org.jspecify.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1309.class)
public abstract class LivingEntityDimensionsMixin {

    @Shadow @Nullable
    public abstract class_1309 method_72393();

    @Shadow public abstract void method_6033(float amount);

    @Inject(method = "method_18377", at = @At("HEAD"), cancellable = true)
    private void getDimensions(class_4050 pose, CallbackInfoReturnable<class_4048> cir) {

        // Only players are affected, and a player with no morph returns without a value, so the
        // original dimensions stand.
        if ((Object) this instanceof class_1657 player) {

            UUID uuid = player.method_5667();

            class_1309 morph;
            if (player.method_73183().method_8608()) {
                morph = Ghost.clientMorphMap.get(uuid);
            } else {
                morph = Ghost.serverMorphEntityMap.get(uuid);
            }

            if (morph == null) return;

            // The morph's dimensions for the same pose replace the player's own.
            cir.setReturnValue(morph.method_18377(pose));
        }
    }

    @Inject(method = "method_5810", at = @At("HEAD"), cancellable = true)
    private void noPush(CallbackInfoReturnable<Boolean> cir) {
        class_1309 self = (class_1309)(Object)this;
        // Entities held as values in either morph map report false; every other entity keeps the
        // original result.
        if (Ghost.serverMorphEntityMap.containsValue(self)) {
            cir.setReturnValue(false);
            return;
        }
        if (Ghost.clientMorphMap.containsValue(self)) {
            cir.setReturnValue(false);
            return;
        }
    }

    @Inject(method = "method_6106", at = @At("RETURN"), cancellable = true)
    private void modifyJumpVelocity(CallbackInfoReturnable<Float> cir) {
        if ((Object) this instanceof class_1657 player) {
            class_1309 morph = player.method_73183().method_8608() ? Ghost.clientMorphMap.get(player.method_5667()) : Ghost.serverMorphEntityMap.get(player.method_5667());
            if (morph == null) return;
            // Injected at RETURN, so base starts as the original value and the checks multiply it
            // in order and can stack. For example, a class_6053 morph with getPreparingRam() true
            // doubles it, while a class_1422 morph gives 0 whatever came before.
            float base = cir.getReturnValue();
            if (morph instanceof class_7102) {
                base *= 2.5f;
            }
            if (morph instanceof class_6053 goat && ((GoatEntityAccessor)goat).getPreparingRam()) {
                base *= 2.0f;
            }
            if (morph instanceof class_1463) {
                base *= 0.5f;
            }
            if (morph instanceof class_1589) {
                base *= 1.4f;
            }
            if (morph instanceof class_4019 fox && fox.method_18274()) {
                base *= 2.0f;
            }
            if (morph instanceof class_1422) {
                base *= 0.0f;
            }
            cir.setReturnValue(base);
        }
    }

    @Inject(method = "method_6101", at = @At("HEAD"), cancellable = true)
    private void onIsClimbing(CallbackInfoReturnable<Boolean> cir) {
        class_1309 self = (class_1309)(Object)this;
        if (self instanceof class_1657 player) {
            class_1309 morph = player.method_73183().method_8608() ? Ghost.clientMorphMap.get(player.method_5667()) : Ghost.serverMorphEntityMap.get(player.method_5667());
            // No morph (null is not an instance) or any other morph type leaves the original
            // result; a class_1628 morph climbs exactly when field_5976 is true.
            if (!(morph instanceof class_1628)) {
                return;
            }
            cir.setReturnValue(self.field_5976);
        }
    }

    @Inject(method = "method_6040", at = @At("HEAD"))
    public void onConsumeItem(CallbackInfo ci) {
        // Acts only when method_8608() is false, the entity is in serverGhostMap and its active
        // item matches class_1802.field_8103 by method_31574.
        if (method_72393().method_73183().method_8608()) return;

        if (!Ghost.serverGhostMap.contains(method_72393().method_5667())) return;

        class_1799 active = method_72393().method_6030();

        if (!active.method_31574(class_1802.field_8103)) return;

        Ghost.doUnmorph((class_1657) method_72393(), (class_3218) method_72393().method_73183());
        // The broadcast goes out through the server from method_8503 and carries false, matching
        // the removal from serverGhostMap on the next line.
        GhostNetworking.broadcastGhost(((class_3218)(method_72393().method_73183())).method_8503(), method_72393().method_5667(), false);
        Ghost.serverGhostMap.remove(method_72393().method_5667());

        method_72393().method_6033(20.0f);
        method_72393().field_6017 = 0.0;
    }

    /** The velocity at the start of method_64397, kept until it returns. */
    @Unique @Nullable
    private class_243 velocityBeforeDamage = null;

    /**
     * The same method serves both injection points, and velocityBeforeDamage tells them apart: a
     * null value means HEAD and a non-null value means RETURN.
     */
    @Inject(method = "method_64397", at = {@At("HEAD"), @At("RETURN")}, cancellable = true)
    private void afterDamage(class_3218 world, class_1282 source, float amount, CallbackInfoReturnable<Boolean> cir) {
        class_1309 self = (class_1309)(Object)this;
        // The field is cleared at entry, so every HEAD run starts from null whatever the previous
        // call left behind.
        class_243 before = velocityBeforeDamage;
        velocityBeforeDamage = null;
        // At HEAD, a morph entity whose hit would bring health to 0 or below is removed instead,
        // and the original method is cancelled with false.
        if (before == null && self.method_6032() - amount <= 0f && Ghost.serverMorphEntityMap.containsValue(self)) {
            // For example, health 4 and amount 5 give 4 − 5 = −1 ≤ 0, so a morph entity is removed
            // with field_26998 and never takes the hit; cancelling here also skips the RETURN
            // injection.
            cir.setReturnValue(false);
            self.method_5650(class_1297.class_5529.field_26998);
            return;
        }
        // Otherwise HEAD keeps the velocity for RETURN.
        if (before == null) {
            // A player or a non-lethal hit on a morph entity reaches this line, so every entity
            // records its velocity here, not just morphs.
            velocityBeforeDamage = self.method_18798();
            return;
        }
        // At RETURN: only the entry whose morph shares this entity's UUID is acted on; the player
        // is found by the map key, must be a class_3222, and gets the velocity the hit added.
        Ghost.serverMorphEntityMap.forEach((uuid, e) -> {
            // Entries are matched by UUID, not by identity, and every entry is visited. The player
            // is found from the map key by world.method_18470, and only a class_3222 result gets
            // the velocity and the class_2743 packet sent through field_13987.
            if (!e.method_5667().equals(self.method_5667())) return;
            class_1657 player = world.method_18470(uuid);
            if (player instanceof class_3222 sp) {
                class_243 after = self.method_18798();
                class_243 delta = after.method_1020(before);
                sp.method_18799(sp.method_18798().method_1019(delta));
                sp.field_13987.method_14364(new class_2743(sp));
            }
        });
    }

    @Inject(method = "method_6094", at = @At("HEAD"), cancellable = true)
    private void morphCanBreatheInWater(CallbackInfoReturnable<Boolean> cir) {
        if (method_72393() == null) return;
        if (!(method_72393() instanceof class_1657 player)) return;
        class_1309 morph = player.method_73183().method_8608() ? Ghost.clientMorphMap.get(player.method_5667()) : Ghost.serverMorphEntityMap.get(player.method_5667());
        // Only a morph whose own method_6094() is true forces true; in every other case the
        // original result stands.
        if (morph != null && morph.method_6094()) {
            cir.setReturnValue(true); // Override player breathing
        }
    }

    @Inject(method = "method_26319", at = @At("HEAD"), cancellable = true)
    public void canWalkOnFluid(class_3610 state, CallbackInfoReturnable<Boolean> cir) {
        if (method_72393() == null) return;
        if (!(method_72393() instanceof class_1657 player)) return;
        class_1309 morph = player.method_73183().method_8608() ? Ghost.clientMorphMap.get(player.method_5667()) : Ghost.serverMorphEntityMap.get(player.method_5667());
        // For a class_4985 morph the result is true exactly when the fluid state matches
        // class_3486.field_15518 by method_15767, and false for any other fluid.
        if (morph instanceof class_4985) {
            cir.setReturnValue(state.method_15767(class_3486.field_15518)); // Override player lava walking
        }
    }
}
