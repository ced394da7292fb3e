/*
 * Runs before class_1702.method_7588 and checks whether the player's UUID is in the ghost set for
 * its side: the client set when the world's method_8608() is true, and the server set otherwise.
 * For a ghost it sets method_7580 to 20 and method_7581 to 20.0, then cancels the original method,
 * so a ghost stays at those values every time this is called.
 */
package net.selnedor.mixin;

import net.selnedor.Ghost;
import net.minecraft.class_1702;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1702.class)
public class HungerManagerMixin {

    @Inject(method = "method_7588", at = @At("HEAD"), cancellable = true)
    private void keepFullHunger(class_3222 player, CallbackInfo ci) {
        boolean isGhost = false;
        if (player.method_51469().method_8608()) {
            isGhost = Ghost.clientGhostMap.contains(player.method_5667());
        } else {
            isGhost = Ghost.serverGhostMap.contains(player.method_5667());
        }
        if (isGhost) {
            class_1702 self = (class_1702)(Object)this;
            self.method_7580(20);
            self.method_7581(20.0F);
            ci.cancel();
        }
    }
}
