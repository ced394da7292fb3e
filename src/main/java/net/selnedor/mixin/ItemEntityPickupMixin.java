/*
 * Cancels class_1542.method_5694 at HEAD for a player whose UUID is in the ghost set for their
 * side but who has no morph entry there. A morphed ghost, or a player who is not a ghost, runs the
 * original method as usual. Both lookups choose the client or server collections by the world's
 * method_8608().
 */
package net.selnedor.mixin;

import java.util.UUID;

import net.selnedor.Ghost;
import net.minecraft.class_1309;
import net.minecraft.class_1542;
import net.minecraft.class_1657;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1542.class)
public class ItemEntityPickupMixin {

    @Inject(method = "method_5694", at = @At("HEAD"), cancellable = true)
    private void preventMorphPickup(class_1657 player, CallbackInfo ci) {

        UUID uuid = player.method_5667();

        boolean isGhost = false;
        if (player.method_73183().method_8608()) {
            isGhost = Ghost.clientGhostMap.contains(uuid);
        } else {
            isGhost = Ghost.serverGhostMap.contains(uuid);
        }

        // Looked up for every player, but it only affects the result when isGhost is true.
        class_1309 morph = player.method_73183().method_8608() ? Ghost.clientMorphMap.get(uuid) : Ghost.serverMorphEntityMap.get(uuid);

        if (isGhost && (morph == null)) {
            ci.cancel();
        }

    }
}
