/*
 * Cancels three class_329 drawing methods at HEAD, depending on the player's ghost and morph
 * entries, which are read from Ghost's client or server collections according to the world's
 * method_8608(). method_58477 is skipped for every ghost, method_37298 only for a ghost with no
 * morph entry, and method_65022 only for a ghost whose morph passes every check in its condition.
 * A player who is not a ghost has all three drawn.
 */
package net.selnedor.mixin;

import net.selnedor.Ghost;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_329;
import net.minecraft.class_332;
import net.minecraft.class_9866;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_329.class)
public class InGameHudMixin {

    @Inject(method = "method_58477", at = @At("HEAD"), cancellable = true)
    private void hideFood(class_332 context, class_1657 player, int top, int right, CallbackInfo ci) {
        boolean isGhost = false;
        if (player.method_73183().method_8608()) {
            isGhost = Ghost.clientGhostMap.contains(player.method_5667());
        } else {
            isGhost = Ghost.serverGhostMap.contains(player.method_5667());
        }
        if (isGhost) {
            ci.cancel();
        }
    }

    @Inject(method = "method_37298", at = @At("HEAD"), cancellable = true)
    private void hideHealth(class_332 context, class_1657 player, int x, int y, int lines, int regeneratingHeartIndex, float maxHealth, int lastHealth, int health, int absorption, boolean blinking, CallbackInfo ci) {
        boolean isGhost = false;
        // Only whether a key is present matters here, so the morph value itself is never read.
        boolean isMorph = false;
        if (player.method_73183().method_8608()) {
            isGhost = Ghost.clientGhostMap.contains(player.method_5667());
            isMorph = Ghost.clientMorphMap.containsKey(player.method_5667());
        } else {
            isGhost = Ghost.serverGhostMap.contains(player.method_5667());
            isMorph = Ghost.serverMorphEntityMap.containsKey(player.method_5667());
        }
        // A ghost with no morph entry is cancelled, while a ghost that has a morph keeps this
        // drawing, as does any player who is not a ghost.
        if (isGhost && !isMorph) {
            ci.cancel();
        }
    }
    @Inject(method = "method_65022", at = @At("HEAD"), cancellable = true)
    private void hideAir(class_332 context, class_1657 player, int heartCount, int top, int left, CallbackInfo ci) {
        boolean isGhost = false;
        class_1309 morph = null;
        if (player.method_73183().method_8608()) {
            isGhost = Ghost.clientGhostMap.contains(player.method_5667());
            morph = Ghost.clientMorphMap.get(player.method_5667());
        } else {
            isGhost = Ghost.serverGhostMap.contains(player.method_5667());
            morph = Ghost.serverMorphEntityMap.get(player.method_5667());
        }
        // All five conditions must hold: the player is a ghost, a morph exists, the morph's
        // method_6094() is true or the morph is a class_9866, its method_5669() equals its
        // method_5748(), and its method_5869() is true. If any one fails, the original method
        // draws.
        if (isGhost && morph != null && (morph.method_6094() || morph instanceof class_9866) && morph.method_5669() == morph.method_5748() && morph.method_5869()) {
            ci.cancel();
        }
    }
}
