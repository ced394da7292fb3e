/*
 * Changes class_1764's method_7836 and method_7840 at HEAD so that a player with a morph entry can
 * start using the item. Not every path sets a return value, and where none is set the original
 * code runs. A charged stack (method_7781 true) makes method_7836 return without setting one.
 * method_7840 sets false only when method_18808 finds no projectile, and it leaves a user that is
 * not a player, or a player with a projectile, to the original.
 */
package net.selnedor.mixin;

import net.selnedor.Ghost;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1764;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1811;
import net.minecraft.class_1937;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1764.class)
public abstract class InfiniteCrossbowMixin extends class_1811 {

    public InfiniteCrossbowMixin(class_1792.class_1793 settings) {
        super(settings);
    }

    @Inject(method = "method_7836", at = @At("HEAD"), cancellable = true)
    public void use(class_1937 world, class_1657 user, class_1268 hand, CallbackInfoReturnable<class_1269> cir) {

        class_1309 morph = world.method_8608() ?  Ghost.clientMorphMap.get(user.method_5667()) : Ghost.serverMorphEntityMap.get(user.method_5667());
        class_1799 itemStack = user.method_5998(hand);
        // A charged crossbow is fired by the original method
        if (class_1764.method_7781(itemStack)) return;
        boolean hasArrow = !user.method_18808(itemStack).method_7960();

        // When the player has a projectile, method_56992() is true or a morph exists, method_6019
        // starts use and field_21466 is returned; only when all three are missing is field_5814
        // returned.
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

        // When the user is not a class_1657, nothing is set, so the original method runs
        // unchanged.
        if (user instanceof class_1657 playerEntity) {
            class_1799 itemStack = playerEntity.method_18808(stack);
            // An empty projectile stack ends in false here for a player with no morph, and at the
            // next check for a player with a morph.
            if (itemStack.method_7960() && morph == null) {
                cir.setReturnValue(false);
                return;
            }
            // A projectile in reach is loaded by the original method, as for any other user
            if (itemStack.method_7960()) cir.setReturnValue(false);
        }
    }
}
