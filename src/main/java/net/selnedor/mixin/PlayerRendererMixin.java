/*
 * Replaces how a player state is drawn once that player has a morph. At the head of
 * class_922.method_4054, it finds the player's UUID through MorphRenderData.STATE_UUID_MAP and the
 * morph entity through Ghost.clientMorphMap. It copies the live player's entity fields onto the
 * morph, builds and draws the morph's own state, then cancels the original call. A static
 * PerPlayerRenderState per UUID keeps a smoothed body yaw between calls. That yaw trails the head,
 * stays within MAX_HEAD_BODY_DIFF of it, and swings back after the head rests. If any lookup
 * fails, the method returns and the player renders normally.
 */
package net.selnedor.mixin;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.selnedor.Ghost;
import net.selnedor.MorphRenderData;
import net.selnedor.PerPlayerRenderState;
import net.minecraft.class_10017;
import net.minecraft.class_10042;
import net.minecraft.class_10055;
import net.minecraft.class_11659;
import net.minecraft.class_12075;
import net.minecraft.class_1268;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_922;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_922.class)
public abstract class PlayerRendererMixin {

    /**
     * Static, so every renderer instance shares it. It holds one entry per player UUID, created on
     * that player's first morph render and updated on each later call.
     */
    @Unique
    private static final Map<UUID, PerPlayerRenderState> RENDER_STATES = new HashMap<>();

    /**
     * Milliseconds the head must stay still before the body starts turning back toward it. Still
     * means no yaw change above 0.5 degrees between calls.
     */
    @Unique
    private static final long RETURN_DELAY_MS = 700;
    @Unique
    private static final float STRAFE_THRESHOLD = 0.001f;
    /**
     * Largest head-to-body angle in degrees. Past it, the body is pulled 22 degrees per call
     * toward the point 75 degrees behind the head.
     */
    @Unique
    private static final float MAX_HEAD_BODY_DIFF = 75.0f;

    @Inject(method = "method_4054", at = @At("HEAD"), cancellable = true)
    private void replaceWithMorph(class_10042 state, class_4587 matrices, class_11659 queue, class_12075 camera, CallbackInfo ci) {
        if (!(state instanceof class_10055 playerState)) return;

        UUID playerUUID = MorphRenderData.STATE_UUID_MAP.get(playerState);
        if (playerUUID == null) return;

        class_1309 morphToRender = Ghost.clientMorphMap.get(playerUUID);
        if (morphToRender == null) return;

        class_310 client = class_310.method_1551();

        if (client.field_1687 == null) return;
        float tickDelta = client.method_61966().method_60637(false);

        PerPlayerRenderState rs = RENDER_STATES.computeIfAbsent(playerUUID, k -> new PerPlayerRenderState());

        // Head yaw is rebuilt as field_53446 plus field_53447. This method writes the same pair
        // back onto the morph state as the smoothed body yaw and the head offset.
        float currentHeadYaw = playerState.field_53446 + playerState.field_53447;
        long now = System.currentTimeMillis();

        boolean isStrafing = playerState.field_53451 >= STRAFE_THRESHOLD;
        // Any turn over 0.5 degrees since the previous call restarts the rest timer. The wrap in
        // angleDiff counts a turn from 179 to -179 as 2 degrees, not 358.
        float yawDelta = Math.abs(angleDiff(currentHeadYaw, rs.lastHeadYaw));
        if (yawDelta > 0.5f) {
            rs.lastHeadMoveTime = now;
        }
        rs.lastHeadYaw = currentHeadYaw;

        long timeSinceMove = now - rs.lastHeadMoveTime;
        float headBodyDiff = angleDiff(currentHeadYaw, rs.smoothBodyYaw);

        // Smoothed body yaw: follows movement while strafing and never lags the head by more than MAX_HEAD_BODY_DIFF
        if (isStrafing) {
            rs.lastHeadMoveTime = now;
            rs.smoothBodyYaw = rotateTowards(rs.smoothBodyYaw, playerState.field_53446, 6f);

            float hbd = angleDiff(currentHeadYaw, rs.smoothBodyYaw);

            if (Math.abs(hbd) >= MAX_HEAD_BODY_DIFF) {
                // Example: head 100 and body 0 give hbd 100, so the target is 25. The body moves
                // 22 degrees to 22 on this call and reaches 25 on the next if the head holds.
                float targetBodyYaw = currentHeadYaw - Math.signum(hbd) * MAX_HEAD_BODY_DIFF;
                rs.smoothBodyYaw = rotateTowards(rs.smoothBodyYaw, targetBodyYaw, 22f);
            }

        } else if (Math.abs(headBodyDiff) >= MAX_HEAD_BODY_DIFF) {
            float targetBodyYaw = currentHeadYaw - Math.signum(headBodyDiff) * MAX_HEAD_BODY_DIFF;
            rs.smoothBodyYaw = rotateTowards(rs.smoothBodyYaw, targetBodyYaw, 22f);

        }

        // Once the head has been still long enough, turn the body back in line with it
        if (timeSinceMove >= RETURN_DELAY_MS) {

            // At 3 degrees per call, a 30 degree gap closes in ten calls once the head has rested
            // for RETURN_DELAY_MS.
            float diff = angleDiff(currentHeadYaw, rs.smoothBodyYaw);

            if (Math.abs(diff) <= 0.5f) {
                rs.smoothBodyYaw = currentHeadYaw;
            }
            rs.smoothBodyYaw = rotateTowards(rs.smoothBodyYaw, currentHeadYaw, 3f);

        }

        // If the player isn't found in the client world by UUID, the morph keeps its own entity
        // fields and the 0.125 lift is skipped.
        class_1657 targetPlayer = client.field_1687.method_18470(playerUUID);
        if (targetPlayer != null) {
            // The state built from morphToRender below reads these fields, so copying them from
            // the player makes the morph follow the player instead of its own values.
            morphToRender.field_6038 = targetPlayer.field_6038;
            morphToRender.field_6014 = targetPlayer.field_6014;
            morphToRender.field_5971 = targetPlayer.field_5971;
            morphToRender.field_6036 = targetPlayer.field_6036;
            morphToRender.field_5989 = targetPlayer.field_5989;
            morphToRender.field_5969 = targetPlayer.field_5969;

            double interpX = targetPlayer.field_6014 + (targetPlayer.method_23317() - targetPlayer.field_6014) * tickDelta;
            double interpY = targetPlayer.field_6036 + (targetPlayer.method_23318() - targetPlayer.field_6036) * tickDelta;
            double interpZ = targetPlayer.field_5969 + (targetPlayer.method_23321() - targetPlayer.field_5969) * tickDelta;

            morphToRender.field_6283 = targetPlayer.field_6283;
            morphToRender.field_6220 = targetPlayer.field_6220;
            morphToRender.field_5982 = targetPlayer.field_5982;
            morphToRender.field_6229 = targetPlayer.field_6229;
            morphToRender.field_6251 = targetPlayer.field_6251;
            morphToRender.field_6279 = targetPlayer.field_6279;
            morphToRender.field_6252 = targetPlayer.field_6252;

            morphToRender.method_5796(targetPlayer.method_5681());
            morphToRender.method_24830(targetPlayer.method_24828());
            morphToRender.method_6122(class_1268.field_5808, targetPlayer.method_6047());
            morphToRender.method_6122(class_1268.field_5810, targetPlayer.method_6079());
        }

        class_10017 morphRenderState = client.method_1561().method_72977(morphToRender, tickDelta);

        // Only a class_10042 result gets the smoothed yaw and the values copied from playerState.
        // Body plus field_53447 sums back to currentHeadYaw, up to a multiple of 360.
        if (morphRenderState instanceof class_10042 livingRS) {
            livingRS.field_53446 = rs.smoothBodyYaw;
            livingRS.field_53447 = angleDiff(currentHeadYaw, rs.smoothBodyYaw);

            livingRS.field_53448 = playerState.field_53448;
            livingRS.field_53451 = playerState.field_53451;
            livingRS.field_53450 = playerState.field_53450;

            livingRS.field_53325 = playerState.field_53325;
            livingRS.field_53326 = playerState.field_53326;
            livingRS.field_53327 = playerState.field_53327;
        }

        morphRenderState.field_53334 = false;

        morphToRender.method_5660(false);

        matrices.method_22903();

        if (targetPlayer != null && targetPlayer.method_18276()) {
            matrices.method_46416(0.0F, 0.125F, 0.0F);
        }

        playerState.field_53334 = false;

        morphRenderState.field_61822 = 0.0F;

        client.method_1561().method_72976(
                morphRenderState,
                camera,
                0.0, 0.0, 0.0,
                matrices,
                queue
        );

        matrices.method_22909();

        // Cancelling skips the rest of method_4054, so only the morph is drawn for this state.
        ci.cancel();
    }

    /**
     * Moves source toward target by at most maxStep degrees, the shorter way around, and returns
     * target exactly once the gap is within maxStep. Example: source 350, target 10, step 6 gives
     * a diff of 20 and returns 356.
     */
    @Unique
    private static float rotateTowards(float source, float target, float maxStep) {

        float diff = angleDiff(target, source);
        if (Math.abs(diff) <= maxStep) return target;

        return source + Math.signum(diff) * maxStep;
    }

    // Signed difference between two angles, wrapped into [-180, 180]
    @Unique
    private static float angleDiff(float target, float source) {
        // Example: target -170 and source 170 give -340, and adding 360 yields 20. The loops also
        // handle inputs several turns apart, since the smoothed body yaw is never wrapped itself.
        float diff = target - source;
        while (diff > 180.0f) diff -= 360.0f;
        while (diff < -180.0f) diff += 360.0f;
        return diff;
    }
}
