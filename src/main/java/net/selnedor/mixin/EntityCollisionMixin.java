/*
 * At the head of every class_1297's method_5773, recomputes field_5960 for players on both sides.
 * method_8608 selects the client morph map or the server one. The flag is true when the player is
 * in either ghost set with no morph, has game mode field_9219, or is morphed into class_1634.
 * Otherwise it is set false, so it is overwritten every tick.
 */
package net.selnedor.mixin;

import java.util.UUID;

import net.selnedor.Ghost;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1634;
import net.minecraft.class_1657;
import net.minecraft.class_1934;
import net.minecraft.class_1937;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1297.class)
public abstract class EntityCollisionMixin {

    @Shadow
    public abstract class_1937 method_73183();

    @Shadow
    public abstract UUID method_5667();

    @Shadow
    public abstract int method_5628();

    @Shadow
    public boolean field_5960;
    @Shadow private class_1937 field_6002;

    @Inject(method = "method_5773", at = @At("HEAD"))
    private void onTick(CallbackInfo ci) {
        // Both ghost sets are checked whichever side is running.
        boolean isGhost = Ghost.clientGhostMap.contains(method_5667()) || Ghost.serverGhostMap.contains(method_5667());
        class_1309 morph = method_73183().method_8608() ? Ghost.clientMorphMap.get(method_5667()) : Ghost.serverMorphEntityMap.get(method_5667());
        // The entity is looked up again by its own id; only class_1657 results are changed.
        class_1297 e = method_73183().method_8469(method_5628());

        // Unmorphed ghosts, spectators and players morphed into this mob pass through blocks
        if (e instanceof class_1657 p) {
            // When method_68876 is null, field_5960 keeps its previous value. A ghost without a
            // morph gets true; a non-spectator ghost morphed into another type gets false.
            if(p.method_68876() != null)
                field_5960 = ((morph == null) && isGhost) || p.method_68876().equals(class_1934.field_9219) || (morph instanceof class_1634);
        }
    }
}
