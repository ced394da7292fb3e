/*
 * Takes over class_1753's method_7836 and method_7840 at HEAD. Every path sets a return value, so
 * the original bodies never run, and a player with a morph entry can use the item without a
 * projectile. method_7836 starts use when method_56992() is true, when method_18808 finds a stack,
 * or when a morph exists. method_7840 derives pull from draw time and, only on a class_3218 world,
 * hands the list from method_57390 to method_57393. It then plays a sound and calls method_7259 on
 * both sides.
 */
package net.selnedor.mixin;

import java.util.List;

import net.selnedor.Ghost;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1753;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1811;
import net.minecraft.class_1937;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3468;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1753.class)
public abstract class InfiniteBowMixin extends class_1811 {

    public InfiniteBowMixin(class_1792.class_1793 settings) {
        super(settings);
    }

    @Inject(method = "method_7836", at = @At("HEAD"), cancellable = true)
    public void use(class_1937 world, class_1657 user, class_1268 hand, CallbackInfoReturnable<class_1269> cir) {

        // Morph lookup uses the client map when world.method_8608() is true and the server map
        // otherwise; a null result means the player has no morph.
        class_1309 morph = world.method_8608() ?  Ghost.clientMorphMap.get(user.method_5667()) : Ghost.serverMorphEntityMap.get(user.method_5667());
        class_1799 itemStack = user.method_5998(hand);
        boolean hasArrow = !user.method_18808(itemStack).method_7960();

        // For example, with method_56992() false, an empty method_18808 stack and no morph, the
        // result is field_5814. If any one of the three is present, method_6019 starts use of the
        // hand and field_21466 is returned.
        if (!user.method_56992() && !hasArrow && morph == null) {
            cir.setReturnValue(class_1269.field_5814);
        } else {
            user.method_6019(hand);
            cir.setReturnValue(class_1269.field_21466);
        }
    }

    @Inject(method = "method_7840", at = @At("HEAD"), cancellable = true)
    public void onStoppedUsing(class_1799 stack, class_1937 world,class_1309 user, int remainingUseTicks, CallbackInfoReturnable<Boolean> cir) {

        class_1309 morph = world.method_8608() ?  Ghost.clientMorphMap.get(user.method_5667()) : Ghost.serverMorphEntityMap.get(user.method_5667());

        if (user instanceof class_1657 playerEntity) {
            class_1799 itemStack = playerEntity.method_18808(stack);
            // Only a player with neither a projectile stack nor a morph is refused here; a user
            // that is not a class_1657 falls through to the final else and returns false.
            if (itemStack.method_7960() && morph == null) {
                cir.setReturnValue(false);
                return;
            }

            // Draw time is full use time minus what remains; method_7722 turns it into pull, and
            // below 0.1 the release is dropped.
            int drawTime = this.method_7881(stack, user) - remainingUseTicks;
            float pull = class_1753.method_7722(drawTime);
            if (pull < 0.1) {
                cir.setReturnValue(false);
                return;
            }

            // a morphed player without arrows shoots a plain arrow
            class_1799 projectile = itemStack.method_7960() ? new class_1799(class_1802.field_8107, 1) : itemStack;

            // Only the method_57390 and method_57393 step is limited to a class_3218 world; the
            // sound, method_7259 and the true result below also happen on any other world.
            if (world instanceof class_3218 serverWorld) {
                List<class_1799> list = method_57390(stack, projectile, playerEntity);
                // An empty list from method_57390 skips method_57393 entirely, but the method
                // still ends with the sound and true.
                if (!list.isEmpty()) {
                    // Speed scales with draw, e.g. pull = 1.0 gives 3.0, and only pull exactly 1.0
                    // sets the flag argument.
                    this.method_57393(serverWorld, playerEntity, playerEntity.method_6058(), stack, list, pull * 3.0F, 1.0F, pull == 1.0F, null);
                }
            }

            // Pitch is 1/(r·0.4 + 1.2) + pull·0.5, e.g. r = 0.5 and pull = 1.0 gives 1/1.4 + 0.5 ≈
            // 1.21.
            world.method_43128(
                    null,
                    playerEntity.method_23317(), playerEntity.method_23318(), playerEntity.method_23321(),
                    class_3417.field_14600,
                    class_3419.field_15248,
                    1.0F, 1.0F / (world.method_8409().method_43057() * 0.4F + 1.2F) + pull * 0.5F
            );

            // Calls method_7259 with class_3468.field_15372 for the stack's item, after the sound
            // has already played.
            playerEntity.method_7259(class_3468.field_15372.method_14956(stack.method_7909()));
            cir.setReturnValue(true);
        } else {
            cir.setReturnValue(false);
        }

    }
}
