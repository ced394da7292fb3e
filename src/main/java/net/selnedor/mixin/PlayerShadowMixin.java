/*
 * Overrides the float that class_897.method_55831 returns for class_10055 states. It scans the
 * client world's players for the one whose method_5628 equals playerState.field_53528 and uses
 * that player's UUID. A morphed player gets the morph renderer's value read through
 * EntityRendererAccessor, times two of the morph's factors. An unmorphed UUID in
 * Ghost.clientGhostMap gets 0, and anyone else keeps the original result.
 */
package net.selnedor.mixin;

import java.util.UUID;

import net.selnedor.Ghost;
import net.selnedor.mixin.accessor.EntityRendererAccessor;
import net.minecraft.class_10017;
import net.minecraft.class_10055;
import net.minecraft.class_1309;
import net.minecraft.class_310;
import net.minecraft.class_897;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_897.class)
public class PlayerShadowMixin {

    @Inject(method = "method_55831", at = @At("HEAD"), cancellable = true)
    private void hideShadowWhenMorphed(class_10017 state, CallbackInfoReturnable<Float> cir) {
        if (!(state instanceof class_10055 playerState)) return;

        class_310 client = class_310.method_1551();
        // With no client world there are no players to match, so the original value stands.
        if (client == null || client.field_1687 == null) return;

        client.field_1687.method_18456().forEach(p -> {
            if (p.method_5628() == playerState.field_53528) {

                UUID playerUUID = p.method_5667();
                class_1309 morph = Ghost.clientMorphMap.get(playerUUID);

                if (morph == null) {

                    // Ghosts without a morph cast no shadow
                    if (Ghost.clientGhostMap.contains(playerUUID)) {
                        cir.setReturnValue(0.0f);
                    }
                    return;
                }

                // Use the morph's own shadow size, scaled like the morph
                class_897<?,?> morphRenderer = client.method_1561().method_3953(morph);

                float radius = ((EntityRendererAccessor) morphRenderer).getShadowRadius();

                // Example: 0.5 times factors 2 and 1.5 returns 1.5.
                radius *= morph.method_55693() * morph.method_17825();

                cir.setReturnValue(radius);
            }
        });
    }
}
