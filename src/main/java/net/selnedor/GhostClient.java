/*
 * Client entry point that registers client networking and a HUD callback drawing the 16x16 texture
 * ghost:textures/possess.png just below screen centre. The image shows only when canShowImage and
 * canPossess both return true. canShowImage tests the client's state and its current hit result;
 * canPossess tests membership in Ghost's static lists and maps.
 */
package net.selnedor;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.selnedor.network.GhostNetworking;
import net.minecraft.class_10799;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_239;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3966;

public class GhostClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        GhostNetworking.registerClient();
        HudRenderCallback.EVENT.register((drawContext, tickCounter) -> {
            if (canShowImage() && canPossess()) {
                class_310 client = class_310.method_1551();
                if (client.field_1724 == null) { return; }
                int screenW = drawContext.method_51421();
                int screenH = drawContext.method_51443();
                // Subtracting half the 16-pixel width centres the image horizontally; for a
                // 480x270 draw area, x = 240 - 8 = 232 and y = 135 + 10 = 145.
                int x = (screenW / 2) - 8;
                int y = (screenH / 2) + 10;
                drawContext.method_25290(
                        class_10799.field_56883,
                        class_2960.method_60655("ghost", "textures/possess.png"),
                        x,
                        y,
                        0.0F, 0.0F,
                        16, 16,
                        16, 16
                );
            }
        });
    }

    /**
     * Returns false when the client has no field_1724 or field_1687, when field_1755 is set, when
     * the hit is not of type field_1331, or when the target is not a class_1309 or is a
     * class_1657; otherwise it returns method_76729 on the target's method_5829 box with 0.0.
     */
    private boolean canShowImage() {
        class_310 client = class_310.method_1551();
        if (client.field_1724 == null || client.field_1687 == null) { return false; }
        if (client.field_1755 != null) { return false; }
        class_239 hit = client.field_1765;
        if (hit == null || hit.method_17783() != class_239.class_240.field_1331) {
            return false;
        }
        // The cast relies on the field_1331 type check just above.
        class_1297 target = ((class_3966) hit).method_17782();
        if (!(target instanceof class_1309)) {
            return false;
        }
        if (target instanceof class_1657) {
            return false;
        }
        return client.field_1724.method_76729(target.method_5829(), 0.0D);
    }

    /**
     * True only when the player's UUID is in the chosen ghost list and the chosen morph map has no
     * entry for it.
     */
    public boolean canPossess() {
        class_310 client = class_310.method_1551();
        if (client.field_1724 == null || client.field_1687 == null) { return false; }
        // method_8608 picks the client pair of Ghost collections when true and the server pair
        // otherwise, for both lookups.
        boolean isGhost = client.field_1687.method_8608() ? Ghost.clientGhostMap.contains(client.field_1724.method_5667()) : Ghost.serverGhostMap.contains(client.field_1724.method_5667());
        class_1309 morph = client.field_1687.method_8608() ? Ghost.clientMorphMap.get(client.field_1724.method_5667()) : Ghost.serverMorphEntityMap.get(client.field_1724.method_5667());
        if (morph != null) {
            return false;
        }
        return isGhost;
    }
}
