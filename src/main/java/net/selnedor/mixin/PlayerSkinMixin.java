/*
 * Runs at TAIL of each class_1007 method matched by method_62604*, after the original has filled
 * the class_10055 state. For UUIDs in Ghost.clientGhostMap, it overwrites field_53520 with a value
 * built from the identifier ghost:entity/ghost, so every ghost gets the same one. All other
 * players keep what the original method stored.
 */
package net.selnedor.mixin;

import java.util.UUID;

import net.selnedor.Ghost;
import net.minecraft.class_10055;
import net.minecraft.class_1007;
import net.minecraft.class_11890;
import net.minecraft.class_12079;
import net.minecraft.class_2960;
import net.minecraft.class_7920;
import net.minecraft.class_8685;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1007.class)
public abstract class PlayerSkinMixin {

    @Inject(method = "method_62604*", at = @At("TAIL"))
    private void onUpdateRenderState(class_11890 player, class_10055 state, float tickDelta, CallbackInfo ci) {

        UUID uuid = player.method_5667();

        if (!Ghost.clientGhostMap.contains(uuid)) return;

        class_2960 skinId = class_2960.method_60655("ghost", "entity/ghost");
        class_12079.class_12081 bodyAsset = new class_12079.class_10726(skinId);

        state.field_53520 = class_8685.method_74884(
                bodyAsset,
                null,
                null,
                class_7920.field_41123
        );
    }
}
