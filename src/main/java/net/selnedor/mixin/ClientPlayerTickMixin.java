/*
 * Adds a pass over Ghost.clientMorphMap to the end of class_746's method_5773. The map is keyed by
 * player UUID. For each entry it finds that player in the client world and adjusts the player's
 * velocity for some morph types, mostly followed by setting field_64356. It then copies the
 * player's position, rotations and age onto the morph entity so the entity follows the player. The
 * type-specific blocks that come after use the player's ground, sneaking and water state to drive
 * the morph's pose, animation fields and sounds. The class_1477 branch returns early, so none of
 * the later blocks run for that type. After the loop, method_18382 is called on every player in
 * the client world.
 */
package net.selnedor.mixin;

import net.selnedor.Ghost;
import net.selnedor.mixin.accessor.FishEntityAccessor;
import net.selnedor.mixin.accessor.RabbitEntityAccessor;
import net.selnedor.mixin.accessor.SquidEntityAccessor;
import net.selnedor.mixin.accessor.WolfEntityAccessor;
import net.minecraft.class_1321;
import net.minecraft.class_1422;
import net.minecraft.class_1428;
import net.minecraft.class_1463;
import net.minecraft.class_1477;
import net.minecraft.class_1493;
import net.minecraft.class_1547;
import net.minecraft.class_1604;
import net.minecraft.class_1621;
import net.minecraft.class_1657;
import net.minecraft.class_2404;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_3417;
import net.minecraft.class_3486;
import net.minecraft.class_3532;
import net.minecraft.class_3726;
import net.minecraft.class_4019;
import net.minecraft.class_4050;
import net.minecraft.class_4836;
import net.minecraft.class_4985;
import net.minecraft.class_5819;
import net.minecraft.class_7102;
import net.minecraft.class_742;
import net.minecraft.class_746;
import net.minecraft.class_7689;
import net.minecraft.class_8949;
import net.minecraft.class_9866;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_746.class)
public abstract class ClientPlayerTickMixin {
    /**
     * The shadowed client instance. Only its field_1687 is read, after the loop, to reach all
     * players in the world.
     */
    @Shadow @Final protected class_310 field_3937;

    /**
     * Runs after the rest of method_5773 has run for this class_746.
     */
    @Inject(at = @At("TAIL"), method = "method_5773")
    private void onClientTick(CallbackInfo ci) {
        // Each entry is handled on its own; a return inside the lambda only moves on to the next
        // entry.
        Ghost.clientMorphMap.forEach((uuid, e) -> {
            // If the client instance or its world is null, this entry is skipped. The checks are
            // repeated for every entry.
            if(class_310.method_1551() == null) return;
            if(class_310.method_1551().field_1687 == null) return;
            class_1657 p = class_310.method_1551().field_1687.method_18470(uuid);

            // If the UUID has no player in the client world, its morph is left untouched this
            // tick.
            if(p == null) return;

            // The class_746 pattern is needed so the player's field_3913 input flags can be read.
            if(e instanceof class_9866 && p.method_5799() && p instanceof class_746 cp) {
                // Any one of the four flags comp_3159 to comp_3162 counts as horizontal input;
                // comp_3163 or comp_3164 counts as vertical input.
                boolean movingHorizontal = cp.field_3913.field_54155.comp_3159() ||
                    cp.field_3913.field_54155.comp_3160() || cp.field_3913.field_54155.comp_3161() || cp.field_3913.field_54155.comp_3162();
                boolean movingVertical = cp.field_3913.field_54155.comp_3163() || cp.field_3913.field_54155.comp_3164();

                // class_1477 morphs are left out here because their own branch below sets the
                // velocity. With input, every axis is scaled by 0.3, so (0.5, 0.1, -0.2) becomes
                // (0.15, 0.03, -0.06).
                if(!(e instanceof class_1477) && (movingHorizontal || movingVertical)){
                    class_243 v = p.method_18798();

                    p.method_18800(v.field_1352 * 0.3, v.field_1351 * 0.3, v.field_1350 * 0.3);
                    p.field_64356 = true;
                }
                // With no input, vertical speed halves. The next block halves it again, so an idle
                // class_746 goes from vy -0.4 to -0.1 in one tick.
                if(!movingHorizontal && !movingVertical){
                    p.method_18800(p.method_18798().field_1352, p.method_18798().field_1351 * 0.5, p.method_18798().field_1350);
                    p.field_64356 = true;
                }
            }

            // This applies to any player with a class_9866 morph for which method_5799 is true,
            // not only class_746. With input, vy 0.1 goes to 0.03 above and then to 0.015 here.
            if(e instanceof class_9866 && p.method_5799()) {
                class_243 vel = p.method_18798();

                p.method_18800(vel.field_1352, vel.field_1351 * 0.5, vel.field_1350);
                p.field_64356 = true;
            }

            // This branch drives the morph's animation state directly through SquidEntityAccessor
            // instead of calling the entity's method_5773.
            if (e instanceof class_1477 entity) {
                SquidEntityAccessor acc = (SquidEntityAccessor) entity;
                boolean inWater = p.method_5799();

                // Mirror the squid's own animation ticking
                acc.setLastTentacleAngle(acc.getTentacleAngle());
                acc.setLastTiltAngle(acc.getTiltAngle());
                acc.setLastRollAngle(acc.getRollAngle());

                // Advance thrust timer, occasionally picking a new speed
                float timer = acc.getThrustTimer() + acc.getThrustTimerSpeed();
                // 6.2831855 is 2π. Subtracting it keeps the timer inside one cycle: 6.2 plus a
                // speed of 0.2 gives 6.4, which wraps to about 0.117.
                if (timer > 6.2831855F) {
                    timer -= 6.2831855F;
                    // method_43048(10) == 0 gives one chance in ten on each wrap.
                    if (entity.method_59922().method_43048(10) == 0) {
                        // The new speed is 0.2 / (r + 1); for r = 0.5 that is about 0.133.
                        acc.setThrustTimerSpeed(1.0F / (entity.method_59922().method_43057() + 1.0F) * 0.2F);
                    }
                }
                acc.setThrustTimer(timer);

                // In water, the swim vector is the look direction scaled by 0.2.
                if (inWater) {
                    class_243 look = p.method_5720();
                    acc.setSwimVec(new class_243(look.field_1352 * 0.2, look.field_1351 * 0.2, look.field_1350 * 0.2));
                    float newTentacle;
                    // The first half of the cycle (timer below π) is the thrust phase. f rises
                    // from 0 to 1 across it.
                    if (timer < 3.1415927F) {
                        float f = timer / 3.1415927F;
                        // The angle is method_15374 of f²·π, scaled by π/4. For f = 0.5 the
                        // argument is π/4.
                        newTentacle = class_3532.method_15374(f * f * 3.1415927F) * 3.1415927F * 0.25F;
                        // In the last quarter of the thrust phase (timer above about 2.356),
                        // velocity is replaced outright by the swim vector and turning speed is
                        // reset to 1. Earlier in the phase, velocity decays by 0.98 per tick and
                        // turning speed by 0.8.
                        if (f > 0.75F) {
                            acc.setTurningSpeed(1.0F);
                            p.method_18799(acc.getSwimVec());
                            p.field_64356 = true;
                        } else {
                            acc.setTurningSpeed(acc.getTurningSpeed() * 0.8F);
                            p.method_18799(p.method_18798().method_1021(0.98));
                            p.field_64356 = true;
                        }
                    } else {
                        // Recovery phase - tentacle stays flat
                        newTentacle = 0.0F;
                        // During recovery, turning speed decays more slowly (0.99 per tick) while
                        // velocity still decays by 0.98.
                        acc.setTurningSpeed(acc.getTurningSpeed() * 0.99F);
                        p.method_18799(p.method_18798().method_1021(0.98));
                        p.field_64356 = true;
                    }
                    acc.setTentacleAngle(newTentacle);

                    // Tilt toward movement direction using accessor-based lerp
                    class_243 vel = p.method_18798();
                    double hLen = vel.method_37267();
                    // Speeds of 0.01 or less on both hLen and |vy| count as still; the tilt is
                    // then left unchanged.
                    boolean moving = hLen > 0.01 || Math.abs(vel.field_1351) > 0.01;
                    if (moving) {
                        // method_15349 of (hLen, vy) is converted to degrees with 180/π and
                        // negated.
                        float targetTilt = -(float) class_3532.method_15349(hLen, vel.field_1351) * (180F / (float) Math.PI);
                        // The tilt moves 10% of the way from last tick's tilt toward the target:
                        // last 0 and target -30 gives -3.
                        acc.setTiltAngle(acc.getLastTiltAngle() + (targetTilt - acc.getLastTiltAngle()) * 0.1F);
                    }

                    // Roll from turning speed
                    acc.setRollAngle(acc.getLastRollAngle() + (3.1415927F * acc.getTurningSpeed() * 1.5F));

                    // When still, the vertical velocity is halved each tick.
                    if (!moving) {
                        class_243 buoyVel = p.method_18798();
                        p.method_18800(buoyVel.field_1352, buoyVel.field_1351 * 0.5, buoyVel.field_1350);
                        p.field_64356 = true;
                    }
                } else {
                    // Out of water
                    acc.setSwimVec(class_243.field_1353);
                    acc.setTentacleAngle(class_3532.method_15379(class_3532.method_15374(timer)) * 3.1415927F * 0.25F);
                    // Out of water the tilt eases 2% per tick toward -90, so 0 becomes -1.8.
                    acc.setTiltAngle(acc.getLastTiltAngle() + (-90.0F - acc.getLastTiltAngle()) * 0.02F);
                    // Apply gravity and drag
                    double vy = p.method_18798().field_1351 - 0.08;
                    p.method_18800(0, vy * 0.992, 0);
                    p.field_64356 = true;
                }

                // Copy position/look/body rotation
                e.field_6012 = p.field_6012;
                e.method_5814(p.method_23317(), p.method_23318(), p.method_23321());
                e.method_36456(p.method_36454());
                e.method_36457(p.method_36455());
                e.field_5982 = p.field_5982;
                e.field_6283 = p.field_6283;
                e.field_6220 = p.field_6220;
                e.field_6241 = p.field_6241;
                e.field_6259 = p.field_6259;
                e.method_5796(p.method_5681());
                // Returning here skips every type-specific block below for class_1477 morphs.
                return;
            } else {
                // The morph's own method_5773 runs first. The copies that follow then overwrite
                // any position and rotation that tick produced.
                e.method_5773();

                e.field_6012 = p.field_6012;
                e.method_5814(p.method_23317(), p.method_23318(), p.method_23321());
                e.method_36456(p.method_36454());
                e.method_36457(p.method_36455());
                e.field_5982 = p.field_5982;
                e.field_6283 = p.field_6283;
                e.field_6220 = p.field_6220;
                e.field_6241 = p.field_6241;
                e.field_6259 = p.field_6259;
                e.method_5796(p.method_5681());
                e.field_6017 = p.field_6017;
            }

            // The player's velocity is adjusted through updateFloating. The second class_4985
            // block further down also sets the morph's method_26349 flag.
            if(e instanceof class_4985 entity) {
                updateFloating(p);
            }

            // Only horizontal speed above 0.01 counts as moving.
            if(e instanceof class_8949 entity) {
                class_243 velocity = p.method_18798();

                boolean isMoving = Math.abs(velocity.field_1352) > 0.01D || Math.abs(velocity.field_1350) > 0.01D;
                boolean wasOnGround = entity.method_24828();
                // Both flags are read before method_24830 below overwrites the ground state, so they
                // hold last tick's values for the transition checks.
                boolean wasInhaling = entity.method_18376() == class_4050.field_47248;

                // From here on, the morph's ground state matches the player's.
                entity.method_24830(p.method_24828());

                // Sneaking on the tick the player leaves the ground launches them. The velocity is
                // the normalized look direction times 1.4 horizontally, with vy set to 1.0.
                if (p.method_5715() && !p.method_24828() && wasOnGround) {
                    class_243 look = p.method_5720().method_1029();
                    p.method_18800(look.field_1352 * 1.4D, 1.0D, look.field_1350 * 1.4D);
                    p.field_64356 = true;
                }

                // No pose changes happen while the pose is field_47247. Otherwise the checks run
                // in order: airborne, then sneaking on the ground, then moving, then idle. Each of
                // the first three plays its sound only when entering that state.
                if (!entity.method_18376().equals(class_4050.field_47247)) {
                    if (!p.method_24828()) {
                        if (wasOnGround) {
                            class_310.method_1551().field_1687.method_8486(p.method_23317(), p.method_23318(), p.method_23321(), class_3417.field_47196, entity.method_5634(), 1.0F, 1.0F, false);
                        }
                        entity.method_18380(class_4050.field_30095);
                    } else if (p.method_5715()) {
                        if (!wasInhaling) {
                            class_310.method_1551().field_1687.method_8486(p.method_23317(), p.method_23318(), p.method_23321(), class_3417.field_47724, entity.method_5634(), 1.0F, 1.0F, false);
                        }
                        entity.method_18380(class_4050.field_47248);
                    } else if (isMoving) {
                        if (entity.method_18376() != class_4050.field_47246) {
                            class_310.method_1551().field_1687.method_8486(p.method_23317(), p.method_23318(), p.method_23321(), class_3417.field_47198, entity.method_5634(), 1.0F, 1.0F, false);
                        }
                        entity.method_18380(class_4050.field_47246);
                    } else {
                        entity.method_18380(class_4050.field_18076);
                    }
                }

                // wasOnGround was read before the ground state was copied, so this is true only on
                // the tick of landing.
                if (p.method_24828() && !wasOnGround) { // landing sound
                    class_310.method_1551().field_1687.method_8486(p.method_23317(), p.method_23318(), p.method_23321(), class_3417.field_47197, entity.method_5634(), 1.0F, 1.0F, false);
                }
            }

            // While falling in the air, vertical speed is scaled by 0.6 each tick, so -0.5 becomes
            // -0.3. field_64356 is not set here.
            if(e instanceof class_1428 entity) {
                class_243 velocity = p.method_18798();

                if (!p.method_24828() && velocity.field_1351 < 0.0D)
                    p.method_18799(velocity.method_18805(1.0D, 0.6D, 1.0D));
            }
            // method_5728 is set from the player's method_5624 every tick.
            if(e instanceof class_1321 entity) {
                entity.method_5728(p.method_5624());
                // Sit while the player is sneaking on the ground
                if (p.method_5715() && p.method_24828()) {
                    entity.method_24346(true);
                    entity.method_6179(true);
                } else {
                    entity.method_24346(false);
                    entity.method_6179(false);
                }
            }
            // Water here is tested with method_5721, not the method_5799 used elsewhere in this
            // loop.
            if(e instanceof class_1493 entity) {
                WolfEntityAccessor wolfAcc = (WolfEntityAccessor) entity;
                boolean inWater = p.method_5721();

                // Both status ids fit in a signed byte for the cast below.
                final int WET_SHAKE_STATUS = 56;
                final int DRY_SHAKE_STATUS = 8;

                // While in water, status 56 is sent on every tick that getCanShakeWaterOff returns
                // true.
                if (inWater) {
                    wolfAcc.setFurWet(true);
                    if (wolfAcc.getCanShakeWaterOff()) {
                        entity.method_5711((byte) WET_SHAKE_STATUS);
                    }
                } else if (wolfAcc.isFurWet() && !wolfAcc.getCanShakeWaterOff() && p.method_24828()) {
                    // Setting this flag stops the condition above from matching again, so
                    // the dry shake starts once.
                    wolfAcc.setCanShakeWaterOff(true);
                    entity.method_5711((byte) DRY_SHAKE_STATUS);
                }
            }
            // The morph's ground state follows the player's.
            if(e instanceof class_1422 entity) {
                entity.method_24830(p.method_24828());
                // Flop around when stranded on land
                if(!p.method_5799() && p.method_24828() && p.field_5992) {
                    class_5819 random = p.method_59922();
                    p.method_18800(
                        (random.method_43057() * 2.0F - 1.0F) * 0.05F,
                        0.4F,
                        (random.method_43057() * 2.0F - 1.0F) * 0.05F
                    );
                    p.field_64356 = true;

                    // The sound comes from the morph's own flop sound, reached through
                    // FishEntityAccessor.
                    class_310.method_1551().field_1687.method_8486(p.method_23317(), p.method_23318(), p.method_23321(), ((FishEntityAccessor) entity).invokeFlopSound(), entity.method_5634(), 1.0F, 1.0F, false);
                }
            }
            // The morph's method_7110 follows the player's method_6115 each tick.
            if(e instanceof class_4836 entity) {
                entity.method_7110(p.method_6115());
            }
            if(e instanceof class_1604 entity) {
                entity.method_7110(p.method_6115());
            }
            // Same as above, but the value goes to method_19540.
            if(e instanceof class_1547 entity) {
                entity.method_19540(p.method_6115());
            }
            if(e instanceof class_4985 entity) {
                entity.method_26349(!p.method_5771());
            }
            // Each call is made only when the state differs, so it happens once per transition.
            if(e instanceof class_7689 entity) {
                // Sit while the player is sneaking
                if(p.method_5715()){
                    if(!entity.method_45350())
                        entity.method_45352();
                } else {
                    if (entity.method_45350())
                        entity.method_45353();
                }
                // If method_70673 is true and the player is off the ground, method_6155(1) is
                // called; otherwise method_45362(false) is called.
                if(p.method_70673() && !p.method_24828()) {
                    entity.method_6155(1);
                }
                else entity.method_45362(false);
            }
            // The morph's ground flag still holds last tick's copy here, so the jump check sees
            // the transition.
            if(e instanceof class_1463 entity) {
                RabbitEntityAccessor accessor = (RabbitEntityAccessor) entity;

                // Player left the ground while the rabbit was still on it: start the jump
                if(!p.method_24828() && entity.method_24828()) {
                    entity.method_6043();
                    accessor.setJumpDuration(10);
                    accessor.setJumpTicks(0);
                    // The pitch is ((a − b)·0.2 + 1)·0.8: a = 0.9 and b = 0.4 give 0.88.
                    entity.method_5783(class_3417.field_15091, 1.0F, ((entity.method_59922().method_43057() - entity.method_59922().method_43057()) * 0.2F + 1.0F) * 0.8F);
                }

                entity.method_24830(p.method_24828());

                // Manages jump animation states (resets when animation ends)
                accessor.setLastOnGround(p.method_24828());
                // jumpTicks counts up to jumpDuration, then both reset to 0. With a duration of
                // 10, the reset comes on the eleventh tick. While both are 0, nothing changes.
                if (accessor.getJumpTicks() < accessor.getJumpDuration()) {
                    accessor.setJumpTicks(accessor.getJumpTicks() + 1);
                } else if (accessor.getJumpDuration() != 0) {
                    accessor.setJumpTicks(0);
                    accessor.setJumpDuration(0);
                }
            }
            // Read before the ground state is copied, so it holds last tick's value for the
            // landing check.
            if(e instanceof class_1621 entity) {
                boolean wasOnGround = entity.method_24828();

                // Player left the ground: jump and stretch
                if(!p.method_24828() && entity.method_24828()) {
                    entity.method_6043();
                    // The method_24830 call after this block overwrites this with p's ground state.
                    entity.method_24830(false);
                    // field_7389 is set to 1.0 on take-off and to -0.5 on landing.
                    entity.field_7389 = 1.0F;
                    // No sound plays when method_7152 is 0 or less. Volume is 0.4·method_7152, and
                    // the pitch factor is 1.4 or 0.8 depending on method_7157.
                    if (entity.method_7152() > 0) {
                        float pitchFactor = entity.method_7157() ? 1.4F : 0.8F;
                        float pitch = ((entity.method_59922().method_43057() - entity.method_59922().method_43057()) * 0.2F + 1.0F) * pitchFactor;
                        class_310.method_1551().field_1687.method_8486(p.method_23317(), p.method_23318(), p.method_23321(), entity.method_7157() ? class_3417.field_14694 : class_3417.field_14919, entity.method_5634(), 0.4F * entity.method_7152(), pitch, false);
                    }
                }
                entity.method_24830(p.method_24828());

                // Landing: squish and play the landing sound
                if (p.method_24828() && !wasOnGround) {
                    entity.field_7389 = -0.5F;
                    // The landing pitch is divided by 0.8 instead of multiplied, so a random term
                    // of 0 gives 1.25.
                    class_310.method_1551().field_1687.method_8486(p.method_23317(), p.method_23318(), p.method_23321(), entity.method_7157() ? class_3417.field_15148 : class_3417.field_15095, entity.method_5634(), 0.4F * entity.method_7152(), ((entity.method_59922().method_43057() - entity.method_59922().method_43057()) * 0.2F + 1.0F) / 0.8F, false);
                }
            }
            // The flag is set while the player sneaks and cleared only when method_18272 reports
            // it set.
            if(e instanceof class_4019 entity) {
                if (p.method_5715())
                    entity.method_18294(true);
                else if (entity.method_18272())
                    entity.method_18294(false);
            }
            // Poses are checked in priority order: method_5869, then leaving field_18079, then
            // airborne, then landing from field_30095. Both exits go to field_37422, which stays
            // until another condition matches.
            if(e instanceof class_7102 entity) {
                if (p.method_5869()) {
                    entity.method_18380(class_4050.field_18079);
                } else if (entity.method_18376().equals(class_4050.field_18079)) {
                    entity.method_18380(class_4050.field_37422);
                } else if (!p.method_24828()) {
                    entity.method_18380(class_4050.field_30095);
                } else if (entity.method_18376().equals(class_4050.field_30095)) {
                    entity.method_18380(class_4050.field_37422);
                }
            }
        });
        // This runs for every player in the world, morphed or not.
        if(field_3937.field_1687 != null) {
            for(class_742 player : field_3937.field_1687.method_18456()){
                player.method_18382();
            }
        }
    }
    /**
     * This runs only while method_5771 is true. If the shape context's method_16192 check on
     * field_24412 passes at the player's block, and the fluid one block up is not tagged
     * field_15518, the player is marked on the ground. Otherwise velocity is halved and 0.05 is
     * added to vy, so -0.2 becomes -0.05. field_64356 is not set here.
     */
    @Unique
    public void updateFloating(class_1657 p) {
        if(p.method_5771()) {
            class_3726 shapeContext = class_3726.method_16195(p);
            if (shapeContext.method_16192(class_2404.field_24412, p.method_24515(), true) && !p.method_73183().method_8316(p.method_24515().method_10084()).method_15767(class_3486.field_15518)) {
                p.method_24830(true);
            } else {
                p.method_18799(p.method_18798().method_1021(0.5D).method_1031(0.0D, 0.05D, 0.0D));
            }
        }
    }
}
