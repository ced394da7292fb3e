/*
 * Gives players a ghost state, lets a ghost take over a living entity, and then drives that entity
 * from the player. Shared state lives in Ghost's sets and maps keyed by player UUID, and each hook
 * reads the client or server copy depending on method_8608. A hit that would bring a non-ghost's
 * health to zero or below is cancelled and puts the player in serverGhostMap. On the server, a
 * ghost with no morph that attacks a non-player class_1309 arms pendingEntity and a 20-tick timer;
 * tick then spawns a copy of that target, records it in serverMorphEntityMap and broadcasts it.
 * While a morph exists, each server tick sends its changed data, copies its health to the player
 * and copies the player's position, rotation and hands to it, unmorphing once its health reaches
 * zero or method_29504 or method_31481 is true. The other hooks change speed, food healing, step
 * sounds and flight flags by morph type, and ghost_tryBreakDoor lets class_1642 morphs break
 * doors.
 */
package net.selnedor.mixin;

import java.util.List;
import java.util.UUID;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PlayerLookup;
import net.selnedor.DoorBreakerInterface;
import net.selnedor.Ghost;
import net.selnedor.mixin.accessor.EntityStepSoundAccessor;
import net.selnedor.mixin.accessor.GoatEntityAccessor;
import net.selnedor.network.GhostNetworking;
import net.selnedor.network.MorphAbilityC2SPayload;
import net.selnedor.network.MorphAttackC2SPayload;
import net.selnedor.network.MorphPlayerAttackC2SPayload;
import net.minecraft.class_11187;
import net.minecraft.class_11565;
import net.minecraft.class_11890;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1321;
import net.minecraft.class_1324;
import net.minecraft.class_1420;
import net.minecraft.class_1422;
import net.minecraft.class_1451;
import net.minecraft.class_1453;
import net.minecraft.class_1463;
import net.minecraft.class_1477;
import net.minecraft.class_1481;
import net.minecraft.class_1498;
import net.minecraft.class_1528;
import net.minecraft.class_1545;
import net.minecraft.class_1560;
import net.minecraft.class_1571;
import net.minecraft.class_1593;
import net.minecraft.class_1621;
import net.minecraft.class_1634;
import net.minecraft.class_1642;
import net.minecraft.class_1656;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1799;
import net.minecraft.class_1934;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_2716;
import net.minecraft.class_2741;
import net.minecraft.class_2945;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3481;
import net.minecraft.class_3730;
import net.minecraft.class_4019;
import net.minecraft.class_4050;
import net.minecraft.class_4466;
import net.minecraft.class_5134;
import net.minecraft.class_5762;
import net.minecraft.class_6053;
import net.minecraft.class_7102;
import net.minecraft.class_7260;
import net.minecraft.class_7298;
import net.minecraft.class_7689;
import net.minecraft.class_7923;
import net.minecraft.class_8111;

import org.jspecify.annotations.Nullable;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1657.class)
public abstract class PlayerAttackMixin extends class_11890 implements class_11565, DoorBreakerInterface {

    protected PlayerAttackMixin(class_1299<? extends class_1309> entityType, class_1937 world) {
        super((class_1299) entityType, world);
    }

    @Shadow
    protected abstract void method_7318();

    @Shadow
    public abstract class_1656 method_31549();
    @Shadow public abstract @Nullable class_1934 method_68876();

    @Shadow public abstract void method_20803(int ticks);

    @Shadow protected int field_7494;

    @Shadow @Final private class_1661 field_7514;

    @Shadow protected abstract void method_16078(class_3218 world);

    @Shadow public abstract class_1661 method_31548();

    @Shadow public abstract void method_7353(class_2561 message, boolean overlay);

    /**
     * -1 means no possession is pending. onAttack sets it to 20 and tick lowers it once per server
     * tick, so any value above 0 means pendingEntity is set and the countdown is running.
     */
    @Unique
    private int timer= -1;
    /**
     * The entity a ghost attacked, read only while timer is above 0. It is left in place after the
     * countdown ends, and the next qualifying attack overwrites it.
     */
    @Unique private class_1309 pendingEntity = null;
    /**
     * Runs at the head of every method_5773 call on both sides. fallCheck goes first, so it sees
     * the player's ground state as it stands when the tick begins.
     */
    @Inject(method = "method_5773", at = @At("HEAD"))
    public void tick(CallbackInfo ci) {
        this.fallCheck();
        class_1937 world = this.method_73183();
        // The side picks the map: clients read clientMorphMap and servers read
        // serverMorphEntityMap, both keyed by the player's UUID. Every hook below repeats this
        // lookup.
        class_1309 morphEntity =world.method_8608()
                ? Ghost.clientMorphMap.get(this.method_5667())
                : Ghost.serverMorphEntityMap.get(this.method_5667());
        boolean isServer = world instanceof class_3218;
        boolean isClient = world.method_8608();
        // A target that died or left the world during the countdown ends it with nothing possessed
        if (isServer && timer > 0 && !pendingEntity.method_5805()) {
            timer = -1;
            resetSpeed();
        }
        // Countdown step: setSpeed raises the speed value on every tick, and during the last ten
        // ticks the player is snapped onto the target. Starting from 20, the first tick leaves 19,
        // snapping begins on the tick that reaches 10, and possession finishes on the twentieth
        // tick, when the timer reaches 0.
        if (isServer && timer > 0) {
            class_3218 serverWorld = (class_3218) world;
            timer--;

            setSpeed();
            class_1309 livingTarget = pendingEntity;
            if (timer <= 10) {
                this.method_5859(livingTarget.method_23317(), livingTarget.method_23318(), livingTarget.method_23321());
                this.field_6259 = livingTarget.field_6259;
                this.field_6241 = livingTarget.field_6241;
                this.field_6004 = livingTarget.field_6004;
                this.field_6283 = livingTarget.field_6283;
                this.field_6220 = livingTarget.field_6220;
                this.field_5982 = livingTarget.field_5982;

                // Only a class_3222 has field_13987, so only server players also get the target's
                // position and both rotations sent through method_14363.
                if ((Object) this instanceof class_3222 sp) {
                    sp.field_13987.method_14363(
                            livingTarget.method_23317(), livingTarget.method_23318(), livingTarget.method_23321(),
                            livingTarget.method_36454(), livingTarget.method_36455()
                    );
                }
            }
            // Max health is copied before the current health value, and then a fresh entity of
            // livingTarget's type is built from it. If method_5883 returns null, speed and health
            // have already been changed, but livingTarget stays in the world and nothing is
            // recorded.
            if (timer <= 0) {
                timer = -1;
                resetSpeed();
                setMaxHealth(livingTarget);
                this.method_6033(livingTarget.method_6032());
                class_1799 mainHand = livingTarget.method_6047();
                class_1799 offHand = livingTarget.method_6079();
                morphEntity = (class_1309) livingTarget.method_5864().method_5883(serverWorld, class_3730.field_16459);
                if (morphEntity != null) {
                    morphEntity.method_5878(livingTarget);
                    // A random UUID gives the copy an id of its own rather than whatever it held
                    // after method_5878.
                    morphEntity.method_5826(UUID.randomUUID());

                    // The target's hand items go to the player. From then on the player's hands
                    // are the source, because every server tick copies them back onto the morph.
                    this.method_6122(class_1268.field_5808, mainHand);
                    this.method_6122(class_1268.field_5810, offHand);
                    // livingTarget leaves the world before the copy is added with method_8649.
                    livingTarget.method_5650(class_1297.class_5529.field_26998);
                    serverWorld.method_8649(morphEntity);
                    // broadcastMorph sends the type's registry id as a string together with the
                    // player's UUID. The map entry is what every later lookup finds.
                    String typeId = class_7923.field_41177.method_10221(livingTarget.method_5864()).toString();
                    Ghost.serverMorphEntityMap.put(this.method_5667(), morphEntity);
                    GhostNetworking.broadcastMorph(serverWorld.method_8503(), this.method_5667(), typeId);
                }
            }

        }

        // From this call site, flyCheck runs only on the client.
        if(isClient) {
            flyCheck();
        }
        // Recomputed every tick for every player from both ghost sets, so removing a UUID from the
        // sets turns the flag off again on the next tick.
        this.method_5684(Ghost.clientGhostMap.contains(this.method_5667()) || Ghost.serverGhostMap.contains(this.method_5667())  );

        this.method_18382();
        // Everything after this point is server-only and needs a morph. On the countdown's final
        // tick, morphEntity already holds the fresh copy, so syncing starts on that same tick.
        if (morphEntity == null) return;
        if(isServer) {
            // Only the entries returned by method_46357 are sent, along with field_6235,
            // field_6213 and health. A null or empty list sends nothing that tick, including those
            // three values.
            List<class_2945.class_7834<?>> dirty = morphEntity.method_5841().method_46357();
            if (dirty != null && !dirty.isEmpty()) {
                GhostNetworking.broadcastMorphDataSync(
                        world.method_8503(),
                        this.method_5667(),
                        dirty,
                        morphEntity.field_6235,
                        morphEntity.field_6213,
                        morphEntity.method_6032()
                );
            }

            // Remove the morph entity from every client's view
            if (world instanceof class_3218 serverWorld && serverWorld.method_8503() != null) {
                for (class_3222 player : PlayerLookup.all(serverWorld.method_8503())) {
                    player.field_13987.method_14364(
                            new class_2716(new int[]{morphEntity.method_5628()})
                    );
                }
            }

            // Ending the morph spawns a body from Ghost.spawnBody, calls method_5768 on it, runs
            // doUnmorph and calls the inventory's method_7388. Returning here keeps the health
            // copy below from writing a value of zero or less onto the player.
            if (morphEntity.method_6032() <= 0 || morphEntity.method_29504() || morphEntity.method_31481()) {
                class_1309 entity = Ghost.spawnBody(morphEntity);
                if (entity != null) {
                    entity.method_5768((class_3218) world);
                }
                Ghost.doUnmorph((class_1657)this.method_72393(), (class_3218) world);
                this.method_31548().method_7388();
                return;
            }

            // sync health
            this.method_6033(morphEntity.method_6032());

            // sync position / rotation so body follows
            morphEntity.method_33574(this.method_73189());
            morphEntity.method_5859(this.method_23317(), this.method_23318(), this.method_23321());
            morphEntity.method_36456(this.method_36454());
            morphEntity.method_36457(this.method_36455());
            morphEntity.field_6259 = this.field_6259;
            morphEntity.field_6241 = this.field_6241;
            morphEntity.field_6004 = this.field_6004;
            morphEntity.field_6283 = this.field_6283;
            morphEntity.field_6220 = this.field_6220;
            morphEntity.field_5982 = this.field_5982;

            // copy hand state
            morphEntity.method_6122(class_1268.field_5808, this.method_6047());
            morphEntity.method_6122(class_1268.field_5810, this.method_6079());
            morphEntity.method_18382();

            // From here the two directions mix: field_6279, field_6017, method_5796 and the ground
            // state go from player to morph, while method_20802, method_5809 and method_5669 come
            // back from the morph to the player.
            morphEntity.field_6279 = this.field_6279;
            morphEntity.field_6017 = this.field_6017;
            morphEntity.method_5796(this.method_5681());
            morphEntity.method_24830(this.method_24828());
            this.method_20803(morphEntity.method_20802());
            this.method_33572(morphEntity.method_5809());
            this.method_5855(morphEntity.method_5669());


            // method_5977(true) is applied again on every server tick for class_1308 morphs.
            if(morphEntity instanceof class_1308 mob) {
                mob.method_5977(true);
            }
        }
    }

    /**
     * On the server a non-ghost attacks normally, and every ghost attack is cancelled; only an
     * unmorphed ghost hitting a non-player class_1309 arms the countdown. On the client every
     * attack is cancelled and handed to the server as a payload.
     */
    @Inject(method = "method_7324", at = @At("HEAD"),cancellable = true)

    private void onAttack(class_1297 target, CallbackInfo ci) {
        class_1309 morphEntity = this.method_73183().method_8608()
                ? Ghost.clientMorphMap.get(this.method_5667())
                : Ghost.serverMorphEntityMap.get(this.method_5667());

        boolean isGhost = this.method_73183().method_8608()
                ?Ghost.clientGhostMap.contains(this.method_5667())
                : Ghost.serverGhostMap.contains(this.method_5667());

        if (!method_73183().method_8608()) {
            if(!isGhost){
                return;
            }
            if(morphEntity != null) {
                ci.cancel();
                return;
            }
            ci.cancel();
            // Players cannot be possessed, and the attack stays cancelled.
            if(target instanceof class_1657)return;
            if (target instanceof class_1309 livingTarget && this.method_73183() instanceof class_3218 serverWorld) {
                if(morphEntity != null) {
                    class_1297 spawned = morphEntity.method_5864().method_5883(this.method_73183(), class_3730.field_16459);
                    if (spawned != null) {
                        spawned.method_5859(this.method_23317(), this.method_23318() , this.method_23321());
                        spawned.method_36456(this.method_36454());
                        spawned.method_36457(this.method_36455());
                        serverWorld.method_8649(spawned);
                    }
                    morphEntity.method_5650(class_1297.class_5529.field_26998);
                    Ghost.doUnmorph((class_1657)this.method_72393(), serverWorld);

                }

                // Arms the countdown, which tick carries out over the next 20 ticks. Attacking
                // again before it ends switches to the new target and restarts from 20.
                pendingEntity = livingTarget;
                timer = 20;

                ci.cancel();
            }

        } else {

            if(target instanceof class_1657){
                // A player target gets MorphPlayerAttackC2SPayload when the attacker is both ghost
                // and morphed, or neither. An unmorphed ghost gets only the chat message, and a
                // morphed non-ghost sends nothing.
                if((!isGhost && morphEntity == null) || (isGhost && morphEntity != null)) {
                    ClientPlayNetworking.send(new MorphPlayerAttackC2SPayload(target.method_5667()));
                }
                if(isGhost && morphEntity == null){
                    method_7353(class_2561.method_30163("§csame souls cannot be possessed!"),false);
                }
                ci.cancel();
                return;
            }

            // Any other target goes to the server as MorphAttackC2SPayload with both UUIDs,
            // whatever the attacker's ghost or morph state.
            ClientPlayNetworking.send(new MorphAttackC2SPayload(this.method_5667(), target.method_5667()));
            ci.cancel();
        }

    }


    /**
     * Client only: interacting with a player found in clientMorphMap also sends
     * MorphAbilityC2SPayload. Nothing is cancelled, so the normal interaction still runs.
     */
    @Inject(method = "method_7287", at = @At("HEAD"))
    private void interact(class_1297 entity, class_1268 hand, CallbackInfoReturnable<class_1269> cir) {
        if (!this.method_73183().method_8608()) {
            return;
        }
        boolean targetIsMorphedPlayer = entity instanceof class_1657 && Ghost.clientMorphMap.containsKey(entity.method_5667());
        if (!targetIsMorphedPlayer) {
            return;
        }
        ClientPlayNetworking.send(new MorphAbilityC2SPayload(this.method_5667(), entity.method_5667()));
    }


    /**
     * Raises the field_23719 value by 0.004 per call while it reads below 0.2. The check comes
     * before the addition, so 0.198 becomes 0.202 and then stops; starting from 0.1, the twenty
     * countdown ticks reach 0.18.
     */
    @Unique
    public void setSpeed() {
        class_1324 playerSpeed = this.method_5996(class_5134.field_23719);
        if (playerSpeed != null) {
            if(playerSpeed.method_6194() < 0.2f) {
                double newSpeed = playerSpeed.method_6194() + 0.004f;
                playerSpeed.method_6192(newSpeed);
            }
        }
    }

    /**
     * Sets the base to 0.1 whatever it was before. It is called when the countdown ends or when
     * its target stops passing method_5805.
     */
    @Unique
    public void resetSpeed() {
        class_1324 playerSpeed = this.method_5996(class_5134.field_23719);
        if (playerSpeed != null) {
            playerSpeed.method_6192(0.1f);
        }
    }

    /**
     * While morphed, method_7317 reports false; otherwise the original method runs unchanged.
     */
    @Inject(method = "method_7317", at = @At("HEAD"), cancellable = true)
    private void canFoodHeal(CallbackInfoReturnable<Boolean> cir) {
        class_1309 morphEntity = this.method_73183().method_8608()
                ? Ghost.clientMorphMap.get(this.method_5667())
                : Ghost.serverMorphEntityMap.get(this.method_5667());

        if(morphEntity != null){
            cir.setReturnValue(false);
        }
    }


    /**
     * While morphed, the returned speed comes from the morph's own field_23719 value instead of
     * the player's. The default divides by 4.2, so 0.25 gives about 0.0595. Each later matching
     * check overwrites newSpeed, so any match further down beats the sprint divisor of 2.2.
     */
    @Inject(method = "method_6029", at = @At("HEAD"), cancellable = true)
    private void modifySpeed(CallbackInfoReturnable<Float> cir) {
        class_1309 morph = this.method_73183().method_8608()
                ? Ghost.clientMorphMap.get(this.method_5667())
                : Ghost.serverMorphEntityMap.get(this.method_5667());

        if(morph != null){
            class_1324 playerSpeed = morph.method_5996(class_5134.field_23719);
            // If the morph has no such attribute, no value is set and the player's own speed is
            // used.
            if (playerSpeed != null) {
                double newSpeed = playerSpeed.method_6194() / 4.2f;
                if (this.method_5624()) {
                    // Apply sprinting modifiers
                    if (morph instanceof class_1451 || morph instanceof class_1498 || morph instanceof class_7689 || morph instanceof class_7260) {

                        newSpeed = playerSpeed.method_6194() / 2.2f;
                    }
                }
                if(morph instanceof class_1560 enderman && enderman.method_7028()) {
                    newSpeed = playerSpeed.method_6194() / 1.6f;
                }
                if(morph instanceof class_7102) {
                    newSpeed = playerSpeed.method_6194() / 50;
                }
                if (morph instanceof class_6053 goat && ((GoatEntityAccessor) goat).getPreparingRam() ) {
                    newSpeed = playerSpeed.method_6194() * 2;
                }
                if (morph instanceof class_5762) {
                    newSpeed = playerSpeed.method_6194()/200;
                }
                if(morph instanceof class_1477 || morph instanceof class_1621 || morph instanceof class_1422 || morph instanceof class_1463){
                    newSpeed = 0;
                }
                if(morph instanceof class_1481) {
                    newSpeed = playerSpeed.method_6194() / 40;
                }
                if (morph instanceof class_1498 horse && horse.method_6724() ) {
                    newSpeed = 0;
                }
                if (morph instanceof class_4019 fox && ( fox.method_18272() || fox.method_6113()) ) {
                    newSpeed = 0;
                }
                if (morph instanceof class_1321 tameable && (tameable.method_24345() || tameable.method_6172() || tameable.method_6113()) ) {
                    newSpeed = 0;
                }
                if (morph instanceof class_1451 cat && cat.method_16086()) {
                    newSpeed = 0;
                }
                // Because this comes last, a class_1451 whose pose is field_18081 gets the value
                // divided by 10.2, even if method_16086 already set zero above.
                if (morph instanceof class_1451 cat && cat.method_18376().equals(class_4050.field_18081)) {
                    newSpeed = playerSpeed.method_6194() / 10.2f;
                }

                cir.setReturnValue((float) newSpeed);


            }
        }

    }
    /**
     * tick calls this before copying the target's current health. If either entity lacks
     * field_23716, the player's value is left unchanged.
     */
    @Unique
    public void setMaxHealth(class_1309 livingEntity) {
        // Get the max health attribute from the given LivingEntity
        class_1324 morphHealthAttribute = livingEntity.method_5996(class_5134.field_23716);
        if (morphHealthAttribute == null) {
            return;
        }

        // Get the player's max health attribute
        class_1324 playerHealthAttribute = this.method_5996(class_5134.field_23716);
        if (playerHealthAttribute != null) {
            // Set the player's max health to match the morphed entity's max health
            playerHealthAttribute.method_6192(morphHealthAttribute.method_6194());


        }
    }

    /**
     * Sets the player's ability flags from ghost and morph state. A ghost with no morph gets
     * field_7478, field_7479 and 0.05, plus pose field_18076 and zero for method_20803,
     * method_56073 and method_5639 on every call; everyone else is judged by morph type.
     */
    @Unique
    public void flyCheck() {
        class_1309 morph = method_73183().method_8608()
                ? Ghost.clientMorphMap.get(this.method_5667())
                : Ghost.serverMorphEntityMap.get(this.method_5667());

        boolean isServer = !this.method_73183().method_8608();

        // True for non-ghosts and for morphed ghosts, so only a ghost with no morph takes the else
        // branch.
        if (!(Ghost.clientGhostMap.contains(this.method_5667()) || Ghost.serverGhostMap.contains(this.method_5667())) || morph != null) {
            if (morph instanceof class_1545 || morph instanceof class_1571 || morph instanceof class_11187
                    || morph instanceof class_1593 || morph instanceof class_1453
                    || morph instanceof class_4466 || morph instanceof class_1528
                    || morph instanceof class_1420 || morph instanceof class_7298
                    || morph instanceof class_1634) {

                // All ten listed types get field_7478 and 0.014 through method_7248. The inner
                // list holds nine of them, leaving out class_1453, which gets no field_7479.
                this.method_31549().field_7478 = true;
                this.method_31549().method_7248(0.014f);

                if (morph instanceof class_1571 || morph instanceof class_11187
                        || morph instanceof class_1528 || morph instanceof class_1420
                        || morph instanceof class_1545 || morph instanceof class_4466
                        || morph instanceof class_7298 || morph instanceof class_1634
                        || morph instanceof class_1593) {
                    this.method_31549().field_7479 = true;
                }

                // class_1545 has its horizontal velocity clamped to ±0.2 and its vertical velocity
                // set to -0.01 on each call; for example, (0.5, 0.3, -0.1) becomes (0.2, -0.01,
                // -0.1).
                if (morph instanceof class_1545) {
                    this.method_18800(Math.clamp(this.method_18798().field_1352, -0.2f, 0.2f), -0.01f,
                            Math.clamp(this.method_18798().field_1350, -0.2f, 0.2f));

                    this.method_35054(true);
                }
                else {
                    this.method_35054(false);
                 }
            } else {
                // Reset for survival and adventure players
                if (this.method_68876() != null && (this.method_68876().equals(class_1934.field_9215) || this.method_68876().equals(class_1934.field_9216))) {
                    this.method_31549().field_7478 = false;
                    this.method_31549().field_7479 = false;
                    this.method_35054(false);
                }

            }

            // On the server, a class_3222 gets method_7355 after its flags change.
            if (isServer) {
                if ((Object) this instanceof class_3222 sp) {
                    sp.method_7355();
                }
            }
        } else {
            this.method_31549().field_7478 = true;
            this.method_31549().field_7479 = true;
            this.method_31549().method_7248(0.05f);
            this.method_24830(false);
            this.method_5660(false);
            this.method_18380(class_4050.field_18076);
            this.method_33572(false);
            this.method_20803(0);
            this.method_56073(0);
            this.method_5639(0.0f);

            if (isServer) {
                if ((Object) this instanceof class_3222 sp) {
                    sp.method_7355();
                }
            }
        }
    }

    @Unique
    public void aiCheck(){

        class_1309 morph = Ghost.clientMorphMap.get(this.method_5667());
        if(morph== null){
            return;
        }
        if(morph instanceof class_1308 mob) {
            mob.method_5977(true);
        }



    }

    /**
     * Ghost membership is read from serverGhostMap on both sides. A non-ghost whose health would
     * fall to 0 or below becomes a ghost instead of taking the hit; 6 health and 6 damage is
     * enough. Ghosts never take damage directly. A morph receives the full amount of any damage but
     * a fall (fallCheck hands it that), and tick then copies its health back to the player.
     */
    @Inject(method = "method_64397", at = @At("HEAD"), cancellable = true)
    private void redirectDamageToMorph(class_3218 world, class_1282 source, float amount, CallbackInfoReturnable<Boolean> cir) {
        class_1309 morphEntity = this.method_73183().method_8608()
                ? Ghost.clientMorphMap.get(this.method_5667())
                : Ghost.serverMorphEntityMap.get(this.method_5667());
        if(!Ghost.serverGhostMap.contains(this.method_5667())) {
            if(this.method_6032() - amount <= 0){
                cir.setReturnValue(false);
                // Setting the return value does not end this method, so the broadcast, the set
                // entry and method_7388 still follow in that order.
                GhostNetworking.broadcastGhost(world.method_8503(),this.method_5667(), true);
                Ghost.serverGhostMap.add(this.method_5667());
                this.method_31548().method_7388();
            }
        }else{
            cir.setReturnValue(false);
        }
        // A fall reaches the morph through fallCheck, by the morph's own fall rules
        if (morphEntity != null && !source.method_49708(class_8111.field_42345)) {
            morphEntity.method_64397(world, source, amount);
        }
    }

    /**
     * While morphed, the player's own step sound is cancelled and the morph's is played through
     * EntityStepSoundAccessor at the same position and block state.
     */
    @Inject(method = "method_5712", at = @At("HEAD"), cancellable = true)
    private void redirectStepSound(class_2338 pos, class_2680 state, CallbackInfo ci) {
        class_1309 morph = this.method_73183().method_8608()
                ? Ghost.clientMorphMap.get(this.method_5667())
                : Ghost.serverMorphEntityMap.get(this.method_5667());
        if (morph == null) return;
            ci.cancel();
            //Play the morph's sound.
            ((EntityStepSoundAccessor) morph).invokePlayStepSound(pos, state);

    }
    /**
     * Returns field_28633 while morphed in place of the player's own result; unmorphed players
     * fall through to the original method.
     */
    @Inject(method = "method_33570", at = @At("HEAD"), cancellable = true)
    private void forceStepSoundWhenMorphed(CallbackInfoReturnable<class_1297.class_5799> cir) {
        class_1309 morph = this.method_73183().method_8608()
                ? Ghost.clientMorphMap.get(this.method_5667())
                : Ghost.serverMorphEntityMap.get(this.method_5667());

        if (morph != null) {
            cir.setReturnValue(class_1297.class_5799.field_28633);
        }
    }
    /**
     * Holds field_6017 from the last server tick on which the morphed player was off the ground,
     * and 0 once grounded.
     */
    @Unique
    private double prevFallDistance = 0;

    /**
     * Server-only and only while morphed. On the first grounded tick after being airborne, the
     * morph gets method_5747 with the stored distance, multiplier 1.0 and the player's
     * method_48827 source. For example, airborne with field_6017 at 4.5 and then grounded: 4.5 is
     * passed once, after which the value resets to 0, so later grounded ticks do nothing.
     */
    @Unique
    public void fallCheck() {
        class_1309 morphEntity = this.method_73183().method_8608()
                ? Ghost.clientMorphMap.get(this.method_5667())
                : Ghost.serverMorphEntityMap.get(this.method_5667());

        if (!this.method_73183().method_8608() && morphEntity != null) {

            boolean justLanded = this.method_24828() && prevFallDistance > 0;

            if (justLanded) {
                class_1282 fallSource = this.method_48923().method_48827();

                morphEntity.method_5747(
                        (float)this.prevFallDistance,
                        1.0f,
                        fallSource
                );
            }

            // Update fall distance
            if (this.method_24828()) {
                this.prevFallDistance = 0;
            } else {
                this.prevFallDistance = this.field_6017;
            }
        }
    }

    /**
     * Each call adds 20, and 240 breaks the door, so the same door needs twelve calls. The value
     * stays unchanged when no door is found, so returning to the same door resumes progress.
     */
    @Unique
    private int ghost_doorBreakProgress = 0;
    /**
     * The door being worked on, kept so its animation can be cleared with -1 when another door is
     * picked.
     */
    @Unique
    private class_2338 ghost_lastDoorPos = null;

    /**
     * Only class_1642 morphs act. The search covers the 5×5×5 cube around the player's block
     * position and takes the first position, in iteration order, whose state is in field_15494 and
     * has field_12537 set to false.
     */
    @Override
    @Unique
    public void ghost_tryBreakDoor(class_1937 serverWorld) {
        class_1309 morph = Ghost.serverMorphEntityMap.get(this.method_5667());
        if (!(morph instanceof class_1642)) return;

        class_2338 playerPos = this.method_24515();
        class_2338 doorPos = null;

        // Find a closed door
        for (class_2338 pos : class_2338.method_25996(playerPos, 2, 2, 2)) {
            class_2680 state = serverWorld.method_8320(pos);
            if (state.method_26164(class_3481.field_15494) && state.method_28498(class_2741.field_12537) && !state.method_11654(class_2741.field_12537)) {
                doorPos = pos.method_10062(); // Use immutable BlockPos for safety
                break;
            }
        }

        // With no door nearby, the method returns without touching progress or the last position.
        if (doorPos == null) return;

        // If the zombie is targeting a new door, reset progress and clear old animation
        if (this.ghost_lastDoorPos != null && !this.ghost_lastDoorPos.equals(doorPos)) {
            serverWorld.method_8517(this.method_5628(), this.ghost_lastDoorPos, -1);
            this.ghost_doorBreakProgress = 0;
        }

        // Increment progress
        this.ghost_doorBreakProgress += 20;

        // Emit the "zombie attacks door" world event
        serverWorld.method_20290(1019, doorPos, 0);

        // Update the block breaking animation (0-9 progress)
        int breakStage = (int) ((this.ghost_doorBreakProgress / 240.0f) * 10.0f);
        // Progress 100 gives (100/240)*10 ≈ 4.17, which casts to 4; progress 240 gives 10, which
        // Math.min caps at 9.
        serverWorld.method_8517(this.method_5628(), doorPos, Math.min(breakStage, 9));

        this.ghost_lastDoorPos = doorPos;

        // The door breaks once progress reaches 240
        if (this.ghost_doorBreakProgress >= 240) {
            // Store the door's state BEFORE removing it for use in the break particles/sound
            class_2680 doorState = serverWorld.method_8320(doorPos);

            // Remove the door block
            serverWorld.method_8650(doorPos, false);

            // Play the "zombie broke door" world event
            serverWorld.method_20290(1021, doorPos, 0);

            // Trigger the block breaking particle and sound effect
            serverWorld.method_20290(2001, doorPos, class_2248.method_9507(doorState));

            // Reset progress after breaking the door
            this.ghost_doorBreakProgress = 0;
            this.ghost_lastDoorPos = null; // Clear the last door position
        }
    }

}
