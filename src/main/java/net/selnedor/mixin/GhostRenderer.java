/*
 * Mixin into class_591 that runs after method_62110 and gives a fixed pose to players listed in
 * Ghost.clientGhostMap. It finds the rendered player by scanning the client world's players for
 * one whose method_5628() equals the render state's field_53528, and returns early when that
 * player is not in the map. Otherwise it overwrites field_3654 and field_3675 on parts declared
 * here and on parts inherited from class_572, and then offsets four of their pivots. Because it is
 * injected at TAIL, these values replace the ones the original method set.
 */
package net.selnedor.mixin;

import net.selnedor.Ghost;
import net.minecraft.class_10055;
import net.minecraft.class_310;
import net.minecraft.class_572;
import net.minecraft.class_591;
import net.minecraft.class_630;
import net.minecraft.class_742;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_591.class)
public class GhostRenderer extends class_572<class_10055> {

    @Shadow @Final public class_630 field_3482;
    @Shadow @Final public class_630 field_3483;
    @Shadow @Final public class_630 field_3484;
    public GhostRenderer(class_630 root) {
        super(root);
    }

    @Shadow @Final public class_630 field_3479;
    @Shadow @Final public class_630 field_3486;


    @Inject(method = "method_62110", at = @At("TAIL"))
    public void setAngles(class_10055 playerEntityRenderState, CallbackInfo ci) {

        class_310 client = class_310.method_1551();
        // The lookup is skipped when client or its world is null, and the pose below is then
        // applied; it is also applied when no player in the world matches.
        if (client != null && client.field_1687 != null) {
            // only players present in the ghost map get the ghost pose
            for (class_742 player : client.field_1687.method_18456()) {
                // The first match decides: a matched player who is missing from clientGhostMap
                // keeps the original pose, and a matched ghost breaks out of the loop.
                if (player.method_5628() == playerEntityRenderState.field_53528) {
                    if (!Ghost.clientGhostMap.contains(player.method_5667())) {
                        return;
                    }
                    break;
                }
            }
        }

        // In each pair of lines, the class_591 part gets the value divided by p and its class_572
        // counterpart gets the full value; for example, pitch = 1 gives 1/15 ≈ 0.067 and 1, and
        // pitch2 = -1.5 gives -0.1 and -1.5.
        float pitch = 1f;
        float pitch2 = -1.5f;
        float p = 15f;

        //pitch
        field_3482.field_3654 = pitch/p;
        field_3397.field_3654 = pitch;
        field_3479.field_3654 = pitch/p;
        field_3392.field_3654 = pitch;

        field_3484.field_3654 = pitch2/p;
        field_27433.field_3654 = pitch2;
        field_3486.field_3654 = pitch2/p;
        field_3401.field_3654 = pitch2;

        // 0.2 / 15 ≈ 0.013 for field_3483, following the same divide-by-p pairing.
        field_3391.field_3654 = 0.2f;
        field_3483.field_3654 = 0.2f/p;

        // yaw
        field_3482.field_3675 = -0.1f/p;
        field_3397.field_3675 = -0.1f;
        field_3479.field_3675 = 0.1f/p;
        field_3392.field_3675 = 0.1f;

        // pivot
        field_3482.field_3655 += 0.4f;
        field_3397.field_3655 += 0.4f;
        field_3479.field_3655 += 0.4f;
        field_3392.field_3655 += 0.4f;

        // The pivot lines use += and -= rather than =, so each of the four parts ends up 0.4 away
        // on field_3655 and field_3656 from whatever value it held when this ran.
        field_3482.field_3656 -= 0.4f;
        field_3397.field_3656 -= 0.4f;
        field_3479.field_3656 -= 0.4f;
        field_3392.field_3656 -= 0.4f;
    }
}
