/*
 * Blocks two class_636 actions at their heads for players found in Ghost.clientMorphMap.
 * method_2896 returns field_5814 early when the targeted block has tag field_15495 and the morph
 * is not a class_1646. method_2910 returns false for any local player with a morph. Players
 * without an entry, and blocks without the tag, go through normally.
 */
package net.selnedor.mixin;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.selnedor.Ghost;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1309;
import net.minecraft.class_1646;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_310;
import net.minecraft.class_3481;
import net.minecraft.class_3965;
import net.minecraft.class_636;
import net.minecraft.class_746;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Environment(EnvType.CLIENT)
@Mixin(class_636.class)
public class DoorInteractMixin {
    /**
     * Only field_1724, the local player, is read from this.
     */
    @Shadow private class_310 field_3712;

    // Morphed players cannot use doors unless morphed into a villager
    @Inject(method = "method_2896", at = @At("HEAD"), cancellable = true)
    private void interactClient(class_746 player, class_1268 hand, class_3965 hitResult, CallbackInfoReturnable<class_1269> cir) {
        // The block state is looked up in the player's own world at the hit position.
        class_2680 state = player.method_73183().method_8320(hitResult.method_17777());
        if(!state.method_26164(class_3481.field_15495)) return;

        class_1309 morph = Ghost.clientMorphMap.get(player.method_5667());
        if(morph == null) return;
        if (morph instanceof class_1646) return;

        // Setting a return value on this cancellable inject ends method_2896 with field_5814
        // before its body runs.
        cir.setReturnValue(class_1269.field_5814);
    }
    // Morphed players cannot break blocks
    @Inject(method = "method_2910", at = @At("HEAD"), cancellable = true)
    private void preventBreakBlock(class_2338 pos, class_2350 direction, CallbackInfoReturnable<Boolean> cir) {
        // With no local player, breaking is left as normal.
        class_746 player = field_3712.field_1724;
        if(player == null) return;
        class_1309 morph = Ghost.clientMorphMap.get(player.method_5667());
        if(morph == null) return;
        cir.setReturnValue(false);
    }
}
