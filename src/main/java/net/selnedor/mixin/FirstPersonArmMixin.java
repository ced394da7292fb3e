/*
 * Cancels class_759's method_3228 at its head for any player whose UUID is a key in
 * Ghost.clientMorphMap, so none of that method's drawing runs for them. The three static helpers
 * wrap calls on class_922, class_572 and class_11659 using raw types, with the matching warnings
 * suppressed.
 */
package net.selnedor.mixin;

import net.selnedor.Ghost;
import net.minecraft.class_10034;
import net.minecraft.class_11659;
import net.minecraft.class_1268;
import net.minecraft.class_1799;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4608;
import net.minecraft.class_572;
import net.minecraft.class_742;
import net.minecraft.class_759;
import net.minecraft.class_922;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_759.class)
public class FirstPersonArmMixin {
    // Cancels the vanilla first-person arm and held item rendering of a morphed player
    @Inject(method = "method_3228", at = @At("HEAD"), cancellable = true)
    private void renderMorphFirstPerson(class_742 player, float tickProgress, float pitch, class_1268 hand, float swingProgress, class_1799 item, float equipProgress, class_4587 matrices, class_11659 queue, int light, CallbackInfo ci) {
        // containsKey is enough; the stored morph value is not read.
        if (Ghost.clientMorphMap.containsKey(player.method_5667())) ci.cancel();
    }

    /**
     * Returns renderer.method_3885 for the given state.
     */
    @Unique
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static class_2960 getMorphTexture(class_922 renderer, class_10034 state) {
        return renderer.method_3885(state);
    }

    /**
     * Passes the state to the model's method_17087.
     */
    @Unique
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static void setMorphAngles(class_572 model, class_10034 state) {
        model.method_17087(state);
    }

    /**
     * Forwards to method_73490 with class_4608.field_21444, then -1, null, 0 and null for the
     * remaining arguments.
     */
    @Unique
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static void submitBipedModel(class_11659 queue, class_572 model, class_10034 state, class_4587 matrices, class_1921 layer, int light) {
        queue.method_73490(model, state, matrices, layer, light, class_4608.field_21444, -1, null, 0, null);
    }
}
