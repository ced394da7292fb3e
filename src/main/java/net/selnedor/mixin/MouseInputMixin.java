/*
 * After each class_746.method_5773 tick, sends morph action packets from the client while the
 * local player has a clientMorphMap entry and client.field_1755 is null. Two per-instance counters
 * each limit their packet while the key is held: a counter counts down once per tick and is reset
 * to 5 after each send. method_1434() is polled on field_1886 for MorphShootC2SPayload and on
 * field_1904 for MorphAbilityC2SPayload.
 */
package net.selnedor.mixin;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.selnedor.Ghost;
import net.selnedor.network.MorphAbilityC2SPayload;
import net.selnedor.network.MorphShootC2SPayload;
import net.minecraft.class_310;
import net.minecraft.class_746;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_746.class)
public abstract class MouseInputMixin {

    @Unique
    private int attackCooldown = 0;

    @Unique
    private int abilityCooldown = 0;

    @Inject(method = "method_5773", at = @At("TAIL"))
    private void onTick(CallbackInfo ci) {

        class_746 self = (class_746)(Object)this;

        class_310 client = class_310.method_1551();

        // Both early returns come before the countdown, so the counters stay frozen while there is
        // no morph or field_1755 is set.
        if (!Ghost.clientMorphMap.containsKey(self.method_5667())) return;

        if (client.field_1755 != null) return;

        // With a key held, a packet is sent at tick t, the counter reaches 0 at tick t+5 and the
        // packet is sent again, giving one packet per five ticks.
        if (attackCooldown > 0) attackCooldown--;
        if (abilityCooldown > 0) abilityCooldown--;

        // --- Attack key (left mouse) ---
        if (client.field_1690.field_1886.method_1434() && attackCooldown <= 0) {
            ClientPlayNetworking.send(new MorphShootC2SPayload(self.method_5667()));
            attackCooldown = 5;
        }

        // --- Ability key ---
        if (client.field_1690.field_1904.method_1434() && abilityCooldown <= 0) {
            // The ability payload carries the player's UUID in both of its arguments.
            ClientPlayNetworking.send(new MorphAbilityC2SPayload(self.method_5667(), self.method_5667()));
            abilityCooldown = 5;
        }
    }
}
