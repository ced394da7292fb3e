/*
 * After method_62604 fills a render state from a class_11890, stores that player's UUID in
 * MorphRenderData.STATE_UUID_MAP, keyed by the state instance itself, so each state maps to the
 * last player written into it.
 */
package net.selnedor.mixin;

import net.selnedor.MorphRenderData;
import net.minecraft.class_10055;
import net.minecraft.class_1007;
import net.minecraft.class_11890;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1007.class)
public class PlayerEntityRendererUUIDMixin {

    @Inject(
            method = "method_62604",
            at = @At("TAIL")
    )
    private void captureUUID(
            class_11890 player,
            class_10055 state,
            float tickDelta,
            CallbackInfo ci
    ) {
        MorphRenderData.STATE_UUID_MAP.put(state, player.method_5667());
    }
}
