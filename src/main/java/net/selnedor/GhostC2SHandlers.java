/*
 * Registers five client-to-server payload types with their codecs and server receivers, and turns
 * a morphed player's melee, ability and shoot requests into actions of that player's morph entity.
 * Each receiver takes the sending player and does its work inside context.server().execute. There
 * it resolves the player's class_3218 world and the payload's target, calls one of the public
 * handle methods, and usually sends a GhostNetworking broadcast. The handle methods find the morph
 * in Ghost.clientMorphMap when the player's world reports method_8608, and in
 * Ghost.serverMorphEntityMap otherwise. Spawning, damage and sounds are gated on that same flag.
 * registerC2S supplies the codecs that the receivers decode their payloads with.
 */
package net.selnedor;

import java.lang.reflect.Field;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.selnedor.mixin.accessor.BeeEntityAccessor;
import net.selnedor.mixin.accessor.BlazeEntityAccessor;
import net.selnedor.mixin.accessor.GoatEntityAccessor;
import net.selnedor.network.GhostNetworking;
import net.selnedor.network.MorphAbilityC2SPayload;
import net.selnedor.network.MorphAttackC2SPayload;
import net.selnedor.network.MorphDataSyncC2SPayload;
import net.selnedor.network.MorphPlayerAttackC2SPayload;
import net.selnedor.network.MorphShootC2SPayload;
import net.minecraft.class_1297;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1355;
import net.minecraft.class_1420;
import net.minecraft.class_1429;
import net.minecraft.class_1439;
import net.minecraft.class_1440;
import net.minecraft.class_1451;
import net.minecraft.class_1453;
import net.minecraft.class_1454;
import net.minecraft.class_1456;
import net.minecraft.class_1472;
import net.minecraft.class_1473;
import net.minecraft.class_1493;
import net.minecraft.class_1496;
import net.minecraft.class_1501;
import net.minecraft.class_1528;
import net.minecraft.class_1545;
import net.minecraft.class_1548;
import net.minecraft.class_1560;
import net.minecraft.class_1564;
import net.minecraft.class_1571;
import net.minecraft.class_1604;
import net.minecraft.class_1617;
import net.minecraft.class_1632;
import net.minecraft.class_1634;
import net.minecraft.class_1640;
import net.minecraft.class_1642;
import net.minecraft.class_1657;
import net.minecraft.class_1674;
import net.minecraft.class_1676;
import net.minecraft.class_1677;
import net.minecraft.class_1767;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3486;
import net.minecraft.class_4019;
import net.minecraft.class_4050;
import net.minecraft.class_4466;
import net.minecraft.class_5134;
import net.minecraft.class_5712;
import net.minecraft.class_6053;
import net.minecraft.class_7102;
import net.minecraft.class_7260;
import net.minecraft.class_8153;
import net.minecraft.class_8949;
import net.minecraft.class_9069;
import net.minecraft.class_9238;

public class GhostC2SHandlers {

    // A hit reaches at most 6 blocks; a payload that names an entity further away is ignored
    private static final double MAX_HIT_DISTANCE_SQUARED = 36.0;

    // ═══ Payload Registration ═══

    public static void registerC2S() {
        // Each ID is bound to its codec in the play-phase client-to-server registry, so incoming
        // packets of these five types can be decoded into the payload records used below.
        PayloadTypeRegistry.playC2S().register(MorphAttackC2SPayload.ID, MorphAttackC2SPayload.CODEC);
        PayloadTypeRegistry.playC2S().register(MorphAbilityC2SPayload.ID, MorphAbilityC2SPayload.CODEC);
        PayloadTypeRegistry.playC2S().register(MorphPlayerAttackC2SPayload.ID, MorphPlayerAttackC2SPayload.CODEC);
        PayloadTypeRegistry.playC2S().register(MorphShootC2SPayload.ID, MorphShootC2SPayload.CODEC);
        PayloadTypeRegistry.playC2S().register(MorphDataSyncC2SPayload.ID, MorphDataSyncC2SPayload.CODEC);
    }

    // ═══ Server-side C2S Handlers ═══

    public static void registerServerHandlers() {
        // Melee request naming a target entity by UUID; the lookup, reach check, attack and
        // broadcast all run inside the server's execute call.
        ServerPlayNetworking.registerGlobalReceiver(MorphAttackC2SPayload.ID, (payload, context) -> {
            class_3222 player = context.player();
            context.server().execute(() -> {
                // The pattern binds serverWorld only when the player's world is a class_3218; any
                // other world drops the request silently.
                if (!(player.method_51469() instanceof class_3218 serverWorld)) return;
                // Returns null when no entity has that UUID, and null then fails the instanceof
                // test below.
                class_1297 target = serverWorld.method_66347(payload.targetUUID());
                // The distance is compared against the squared limit, so no square root is needed:
                // a target 5 blocks away gives 25 and is hit, one 7 blocks away gives 49 and is
                // ignored.
                if (target instanceof class_1309 livingTarget && player.method_5858(target) <= MAX_HIT_DISTANCE_SQUARED) {
                    handleMorphAttack(player, livingTarget);
                    // The broadcast is sent only after a hit passed both checks, and carries the
                    // attacker's UUID from method_5667 and the target UUID from the payload.
                    GhostNetworking.broadcastAttack(serverWorld.method_8503(), player.method_5667(), payload.targetUUID());
                }
            });
        });

        // Ability request; unlike the melee receiver it makes no distance check and broadcasts
        // even when the target UUID resolves to no entity.
        ServerPlayNetworking.registerGlobalReceiver(MorphAbilityC2SPayload.ID, (payload, context) -> {
            class_3222 player = context.player();
            context.server().execute(() -> {
                if (!(player.method_51469() instanceof class_3218 serverWorld)) return;
                // A null lookup result passes the cast and is then only skipped for the handler
                // call, not for the broadcast.
                class_1309 target = (class_1309) serverWorld.method_66347(payload.targetUUID());
                if (target != null) handleMorphAbility(player, target);
                GhostNetworking.broadcastAbility(serverWorld.method_8503(), player.method_5667(), payload.targetUUID());
            });
        });

        ServerPlayNetworking.registerGlobalReceiver(MorphPlayerAttackC2SPayload.ID, (payload, context) -> {
            class_3222 player = context.player();
            context.server().execute(() -> {
                if (!(player.method_51469() instanceof class_3218 serverWorld)) return;
                // Melee attack against a target player or that player's morph
                class_1309 targetMorph = Ghost.serverMorphEntityMap.get(payload.targetPlayerUUID());
                // Resolved from the same UUID as the morph lookup above and may be null.
                class_1657 targetPlayer = serverWorld.method_18470(payload.targetPlayerUUID());
                // A morph found in the map is hit instead of the player, even if the player itself
                // is not in this world.
                if (targetMorph == null) {
                    // No morph on target - attack the player directly
                    if (targetPlayer != null) handleMorphAttackPlayer(player, targetPlayer);
                    return;
                }
                handleMorphAttackPlayer(player, targetMorph);
            });
        });

        // No target travels in this payload; handleMorphShoot picks one itself, and the broadcast
        // goes out whether or not anything was fired.
        ServerPlayNetworking.registerGlobalReceiver(MorphShootC2SPayload.ID, (payload, context) -> {
            class_3222 player = context.player();
            context.server().execute(() -> {
                if (!(player.method_51469() instanceof class_3218 serverWorld)) return;
                handleMorphShoot(player);
                GhostNetworking.broadcastShoot(serverWorld.method_8503(), player.method_5667());
            });
        });

        // Sync request that overwrites tracked data and two timer fields on the sender's morph
        // with values taken straight from the payload.
        ServerPlayNetworking.registerGlobalReceiver(MorphDataSyncC2SPayload.ID, (payload, context) -> {
            class_3222 player = context.player();
            context.server().execute(() -> {
                if (!(player.method_51469() instanceof class_3218 serverWorld)) return;
                // The whole map is scanned, but only the entry keyed by the sender's own UUID is
                // updated, so this payload only ever writes the sender's morph.
                Ghost.serverMorphEntityMap.forEach((uuid, morph) -> {
                    if (uuid.equals(player.method_5667())) {
                        // The payload's entries list is handed to method_12779 on the morph's
                        // method_5841 object, and then field_6235 and field_6213 take hurtTime and
                        // deathTime.
                        morph.method_5841().method_12779(payload.entries());
                        morph.field_6235 = payload.hurtTime();
                        morph.field_6213 = payload.deathTime();
                    }
                });
            });
        });
    }

    // ═══ Shoot Handler ═══

    public static void handleMorphShoot(class_1657 player) {
        // The map is chosen by side: when method_8608 on the player's world is true, the client
        // map is used. If the player has no morph the result is null, and every instanceof branch
        // below is then false.
        class_1309 morphEntity = player.method_73183().method_8608()
            ? Ghost.clientMorphMap.get(player.method_5667())
            : Ghost.serverMorphEntityMap.get(player.method_5667());
        // Projectile spawning and ranged attacks below run only when this flag is false, so only
        // the server creates them.
        boolean isClient = player.method_73183().method_8608();
        class_243 eyePos = player.method_33571();
        player.method_5828(1f);
        class_1937 world = player.method_73183();

        // Candidates are living entities in the player's box grown by 20 (method_1014), excluding
        // the player, its own morph and any failing method_5805. The one whose method_33571
        // position is nearest the player's eye wins, so an entity 3 blocks away beats one 10
        // blocks away wherever the player looks.
        class_1309 target = world.method_8390(class_1309.class,
                player.method_5829().method_1014(20),
                e -> e != player && e != morphEntity && e.method_5805())
            .stream()
            .min((a, b) -> {
                double da = a.method_33571().method_1025(eyePos);
                double db = b.method_33571().method_1025(eyePos);
                return Double.compare(da, db);
            }).orElse(null);

        // Zombie morphs try to break doors when shooting
        if (morphEntity instanceof class_1642) {
            ((DoorBreakerInterface) (Object) player).ghost_tryBreakDoor(world);
        }

        // The door-break attempt above needs no target; every branch below does, so the method
        // ends here when the box holds no eligible entity.
        if (target == null) return;

        // Ghast large fireball
        if (morphEntity instanceof class_1571 ghast && ghast.method_7050()) {
            // The large shot spawns only on the server, but method_7048(false) clears the
            // method_7050 flag on both sides, so another shot needs the ability handler to set it
            // again.
            if (!isClient) shootLarge(ghast, target, player);
            ghast.method_7048(false);
            return;
        }
        // The blaze fires only while the accessor reports fire active, which the ability handler
        // toggles; on the client the branch just returns.
        if (morphEntity instanceof class_1545 blaze) {
            if (((BlazeEntityAccessor) blaze).invokeIsFireActive() && !isClient) shoot(blaze, target);
            return;
        }
        // These five branches make the same call, method_7105 with 1, each reached through a
        // different type check; each returns, so at most one of them runs.
        if (morphEntity instanceof class_1501 rangedMob) {
            if (!isClient) rangedMob.method_7105(target, 1);
            return;
        }
        if (morphEntity instanceof class_1528 rangedMob) {
            if (!isClient) rangedMob.method_7105(target, 1);
            return;
        }
        if (morphEntity instanceof class_1473 rangedMob) {
            if (!isClient) rangedMob.method_7105(target, 1);
            return;
        }
        if (morphEntity instanceof class_1604 rangedMob) {
            if (!isClient) rangedMob.method_7105(target, 1);
            return;
        }
        if (morphEntity instanceof class_1640 rangedMob) {
            if (!isClient) rangedMob.method_7105(target, 1);
            return;
        }
        // From here on no branch returns, so a morph matching several of the remaining types runs
        // each matching block in order.
        if (morphEntity instanceof class_1564 evoker) {
            evokerCastCurrentSpell(evoker, target);
        }
        if (morphEntity instanceof class_8949 breeze) {
            // The breeze is put in pose field_47247 at once and returned to field_18076 after 750
            // ms on whichever side is running.
            breeze.method_18380(class_4050.field_47247);
            // The client's copy stands up again on the client's thread, the server's in the delayed shot below
            if (isClient) new Thread(() -> {
                // A plain thread does the sleeping and hands the pose change to the client's
                // executor from class_310.method_1551, so the entity is changed on that executor's
                // thread.
                try {
                    Thread.sleep(750);
                    class_310.method_1551().execute(() -> {
                        breeze.method_18380(class_4050.field_18076);
                    });
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }).start();
            // On the server the delay comes from CompletableFuture's delayed executor, and the
            // work then goes back to the server's executor. Target and breeze are captured now and
            // read 750 ms later, wherever they have moved by then.
            if (!isClient) CompletableFuture.delayedExecutor(750, TimeUnit.MILLISECONDS).execute(() -> {
                world.method_8503().execute(() -> {
                    try {
                        // The aim vector runs from the breeze to the target; the target's
                        // method_23323 is given 0.8 when method_5765 is true and 0.3 otherwise.
                        double dx = target.method_23317() - breeze.method_23317();
                        double dy = target.method_23323(target.method_5765() ? 0.8D : 0.3D) - breeze.method_62822();
                        double dz = target.method_23321() - breeze.method_23321();
                        if (world instanceof class_3218 serverWorld) {
                            // The last argument falls as method_5461 rises by the formula 5 − n ×
                            // 4: 0 gives 5, 1 gives 1 and 2 gives −3.
                            class_1676.method_61552(
                                    new class_9238(breeze, serverWorld),
                                    serverWorld,
                                    class_1799.field_8037, dx, dy, dz,
                                    0.7F, 5 - serverWorld.method_8407().method_5461() * 4
                            );
                        }
                        breeze.method_5783(class_3417.field_47195, 1.5F, 1.0F);
                        breeze.method_18380(class_4050.field_18076);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                });
            });
        }
        // Bee stinger attack
        if (morphEntity instanceof class_4466 bee) {
            ((BeeEntityAccessor) bee).invokeSetHasStung(false);
            // The stung flag is cleared before the target is set, and the near-target flag is
            // written as the negation of its current value, so consecutive shots alternate it.
            bee.method_5980(target);
            ((BeeEntityAccessor) bee).invokeSetNearTarget(!((BeeEntityAccessor) bee).invokeIsNearTarget());
        }
    }

    // Uses the morph's attack if the player is morphed, otherwise plain player melee damage
    private static void handleMorphAttackPlayer(class_3222 player, class_1309 target) {
        // Reach is checked again here because the receiver only supplies a UUID; the target may be
        // a player or a morph entity.
        if (player.method_5858(target) > MAX_HIT_DISTANCE_SQUARED) return;
        // Only the server map is read, since this method takes a class_3222 and is called only
        // from the server receiver.
        class_1309 morphEntity = Ghost.serverMorphEntityMap.get(player.method_5667());
        if (morphEntity != null) {
            handleMorphAttack(player, target);
        } else {
            // Without a morph, damage equals the attacker's value for attribute
            // class_5134.field_23721, dealt through method_64397 with a source built from the
            // player by method_48802.
            float dmg = (float) player.method_45325(class_5134.field_23721);
            target.method_64397(player.method_51469(), player.method_51469().method_48963().method_48802(player), dmg);
        }
    }

    // ═══ Melee Attack Handler ═══

    public static void handleMorphAttack(class_1657 player, class_1309 target) {
        class_1309 morphEntity = player.method_73183().method_8608()
            ? Ghost.clientMorphMap.get(player.method_5667())
            : Ghost.serverMorphEntityMap.get(player.method_5667());
        boolean isClient = player.method_73183().method_8608();
        // An unmorphed player gets no effect, no broadcast and no damage from this method.
        if (morphEntity == null) return;

        // The checks are independent ifs, so a morph that is several of these types runs every
        // matching step; mob types get their target set first.
        if (morphEntity instanceof class_1308 mob) mob.method_5980(target);
        if (morphEntity instanceof class_1548 creeper) creeper.method_7004();
        if (morphEntity instanceof class_7260 attacker) attacker.method_42213(target);
        if (morphEntity instanceof class_6053 goat) {
            // A goat morph attacks only while the accessor reports preparingRam; otherwise the
            // method returns before the status broadcast and the damage call.
            if (!((GoatEntityAccessor) goat).getPreparingRam()) return;
            if (player.method_73183() instanceof class_3218 serverWorld) {
                // Byte 59 is sent before the flag is cleared, and it is the same byte the ability
                // handler sends when it turns preparingRam off.
                GhostNetworking.broadcastStatus(serverWorld.method_8503(), player.method_5667(), (byte) 59);
            }
            ((GoatEntityAccessor) goat).setPreparingRam(false);
        }
        if (morphEntity instanceof class_1634 charger) {
            // Same gate pattern: method_7176 must be true and is cleared once the attack proceeds,
            // so each toggle in the ability handler allows one hit. The warner branch below works
            // the same way with method_6600.
            if (!charger.method_7176()) return;
            charger.method_7177(false);
        }
        if (morphEntity instanceof class_4019 sitter) sitter.method_18296(false);
        if (morphEntity instanceof class_7102 poser) {
            // Two poses are set one after the other, so the entity ends in field_37423 after
            // passing through field_37422.
            poser.method_18380(class_4050.field_37422);
            poser.method_18380(class_4050.field_37423);
        }
        if (morphEntity instanceof class_1456 warner) {
            if (!warner.method_6600()) return;
            warner.method_6603(false);
        }

        // A client world fails this pattern, so this block runs only on the server: status 4 is
        // broadcast and method_6121 applies the morph's attack to the target.
        if (player.method_73183() instanceof class_3218 serverWorld) {
            GhostNetworking.broadcastStatus(serverWorld.method_8503(), player.method_5667(), (byte) 4);
            if (!isClient) {
                morphEntity.method_6121(serverWorld, target);
            }
        }
    }

    // ═══ Special Ability Handler ═══

    public static void handleMorphAbility(class_1657 player, class_1309 target) {
        class_1309 morphEntity = player.method_73183().method_8608()
            ? Ghost.clientMorphMap.get(player.method_5667())
            : Ghost.serverMorphEntityMap.get(player.method_5667());
        boolean isClient = player.method_73183().method_8608();

        // Using the ability on another player who has a morph interacts with that morph instead of
        // using the caller's own morph; targeting oneself skips this branch.
        if (target instanceof class_1657 targetPlayer && !targetPlayer.method_5667().equals(player.method_5667())) {
            class_1309 targetMorph = targetPlayer.method_73183().method_8608()
                ? Ghost.clientMorphMap.get(targetPlayer.method_5667())
                : Ghost.serverMorphEntityMap.get(targetPlayer.method_5667());
            if (targetMorph != null) {
                if (targetMorph instanceof class_1429 animal) {
                    // The stack comes from the hand returned by method_6058, and that same hand is
                    // passed on to the interaction calls below.
                    class_1799 itemStack = player.method_5998(player.method_6058());
                    // When method_6481 accepts the stack, method_5618 is 0 and method_6482 is
                    // true, one item is used up unless the caller's method_31549().field_7477 is
                    // set. Then method_6480 runs and status 18 is sent. An accepted stack that
                    // fails those conditions does nothing.
                    if (animal.method_6481(itemStack)) {
                        int breedingAge = animal.method_5618();
                        if (breedingAge == 0 && animal.method_6482()) {
                            if (!player.method_31549().field_7477) {
                                itemStack.method_7934(1);
                            }
                            animal.method_6480(player);
                            animal.method_5711((byte) 18);
                        }
                    } else {
                        // Any stack method_6481 rejects goes to the animal's method_5992 with the
                        // same hand; morphs that are not class_1429 get method_5688 instead.
                        animal.method_5992(player, player.method_6058());
                    }
                } else {
                    targetMorph.method_5688(player, player.method_6058());
                }
                // Returns even after an interaction, so the caller's own morph ability never fires
                // on a morphed player target.
                return;
            }
        }

        // A player target without a morph, or any non-player target, falls through to the caller's
        // own morph; an unmorphed caller stops here.
        if (morphEntity == null) return;

        // The spell is toggled through reflection on class_1617. If field_7372 is above 0, the
        // spell built from id 0 is set and the count is zeroed. Otherwise an id from 1 to 5 is
        // picked, and the count is set to 100.
        if (morphEntity instanceof class_1564 evoker) {
            try {
                Class<?> spellClass = Class.forName("net.minecraft.class_1617$class_1618");
                try {
                    java.lang.reflect.Method setSpell = class_1617.class.getDeclaredMethod("method_7138", spellClass);
                    setSpell.setAccessible(true);
                    java.lang.reflect.Field spellTicksField = class_1617.class.getDeclaredField("field_7372");
                    spellTicksField.setAccessible(true);
                    int currentTicks = spellTicksField.getInt(evoker);
                    if (currentTicks > 0) {
                        Object none = spellClass.getMethod("method_7144", int.class).invoke(null, 0);
                        setSpell.invoke(evoker, none);
                        spellTicksField.setInt(evoker, 0);
                    } else {
                        // nextInt(5) yields 0 to 4 and the +1 shifts it to 1 to 5, so the toggle
                        // never picks id 0, the id used for clearing.
                        int randomId = new Random().nextInt(5) + 1;
                        Object randomSpell = spellClass.getMethod("method_7144", int.class).invoke(null, randomId);
                        setSpell.invoke(evoker, randomSpell);
                        // Writing 100 to the field read above means the next ability use clears
                        // the spell, and evokerCastCurrentSpell sees a positive count and may
                        // cast.
                        spellTicksField.setInt(evoker, 100);
                    }
                } catch (Exception ex) {
                    // Reflection failures are printed and swallowed, so the type checks that
                    // follow still run.
                    ex.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (morphEntity instanceof class_1571 ghast) {
            // Event 1015 is played at the ghast's position only on the client and only when the
            // flag has just been turned on.
            ghast.method_7048(!ghast.method_7050());
            if (isClient && ghast.method_7050()) {
                ghast.method_73183().method_8444(null, 1015, ghast.method_24515(), 0);
            }
        }
        // Each of the following one-line toggles writes the negation of the value it reads, so
        // repeated uses alternate the state.
        if (morphEntity instanceof class_1493 wolf) wolf.method_6712(!wolf.method_6710());
        if (morphEntity instanceof class_1456 warner) warner.method_6603(!warner.method_6600());
        if (morphEntity instanceof class_1640 witch) witch.method_7192(!witch.method_7193());
        if (morphEntity instanceof class_7260 warden) warden.method_5711((byte) 62);
        if (morphEntity instanceof class_1420 bat) {
            // Event 1025 fires on the server only when the flag is true before it is flipped, that
            // is, when it is being turned off.
            if (!isClient && bat.method_6450()) bat.method_73183().method_8444(null, 1025, player.method_24515(), 0);
            bat.method_6449(!bat.method_6450());
        }
        if (morphEntity instanceof class_1634 charger) charger.method_7177(!charger.method_7176());
        if (morphEntity instanceof class_1632 vindicator) vindicator.method_19540(!vindicator.method_6510());
        if (morphEntity instanceof class_1642 zombie) zombie.method_19540(!zombie.method_6510());
        if (morphEntity instanceof class_1496 horse) horse.method_6740(!horse.method_6724());
        if (morphEntity instanceof class_1472 sheep) sheep.method_5711((byte) 10);
        // Any class_1560 morph moves the player, not the morph, to a random nearby spot.
        if (morphEntity instanceof class_1560) teleportRandomly(player);
        if (morphEntity instanceof class_1453 parrot) parrot.method_6006(parrot.method_24515(), !parrot.method_6582());
        if (morphEntity instanceof class_1451 poser) {
            // While sneaking (method_5715), method_16088 toggles method_16086; otherwise the pose
            // alternates between field_18081 and field_18076.
            if (player.method_5715()) poser.method_16088(!poser.method_16086());
            else if (poser.method_18376().equals(class_4050.field_18081)) poser.method_18380(class_4050.field_18076);
            else poser.method_18380(class_4050.field_18081);
        }
        if (morphEntity instanceof class_9069 armadillo) {
            // When method_55711 is false, five calls run in order and end in state field_47791;
            // when it is true, state field_49084 is set directly.
            if (!armadillo.method_55711()) {
                armadillo.method_55695();
                armadillo.method_6477();
                armadillo.method_32876(class_5712.field_45148);
                armadillo.method_56078(class_3417.field_47716);
                armadillo.method_55713(class_9069.class_9070.field_47791);
            } else {
                armadillo.method_55713(class_9069.class_9070.field_49084);
            }
        }
        if (morphEntity instanceof class_4019 sleeper) {
            // Sneaking toggles method_18294. Otherwise, with method_18274 and method_18275 both
            // false, 18296 is set false and 18297 true. With only method_18275 true, 18296 is set
            // true and 18297 false. Any other combination clears both.
            if (player.method_5715()) {
                sleeper.method_18294(!sleeper.method_18272());
            } else if (!sleeper.method_18274() && !sleeper.method_18275()) {
                sleeper.method_18296(false);
                sleeper.method_18297(true);
            } else if (!sleeper.method_18274() && sleeper.method_18275()) {
                sleeper.method_18296(true);
                sleeper.method_18297(false);
            } else {
                sleeper.method_18296(false);
                sleeper.method_18297(false);
            }
        }
        if (morphEntity instanceof class_1440 panda) {
            // Sneaking flips the method_6514 flag through method_6505; a plain use flips the
            // method_6535 flag through method_6513.
            if (player.method_5715()) {
                panda.method_6505(!panda.method_6514());
            } else {
                panda.method_6513(!panda.method_6535());
            }
        }
        if (morphEntity instanceof class_6053 goat) {
            // The old value decides the status sent after the flip: false becomes true with byte
            // 58, and true becomes false with byte 59.
            boolean preparingRam = ((GoatEntityAccessor) goat).getPreparingRam();
            ((GoatEntityAccessor) goat).setPreparingRam(!preparingRam);
            if (!preparingRam) {
                goat.method_5711((byte) 58);
            } else {
                goat.method_5711((byte) 59);
            }
        }
        if (morphEntity instanceof class_1545 blaze) {
            ((BlazeEntityAccessor) blaze).invokeSetFireActive(!((BlazeEntityAccessor) blaze).invokeIsFireActive());
        }
        if (morphEntity instanceof class_4466 bee) {
            // A method_75130 value of 20 or less is replaced by 100000; anything higher calls
            // method_29922. For example, 0 becomes 100000 and 500 triggers method_29922.
            if (bee.method_75130() <= 20L) bee.method_75131(100000L);
            else bee.method_29922();
        }
        if (morphEntity instanceof class_1439 ironGolem) {
            // method_6497 gets true when method_6502 is 0 or less and false when it is above 0.
            if (ironGolem.method_6502() <= 0) ironGolem.method_6497(true);
            else ironGolem.method_6497(false);
        }
        // Cycles through states 0..2
        if (morphEntity instanceof class_1454 counter) {
            // The value is incremented and then wrapped: 0 becomes 1, 1 becomes 2, and 2 becomes
            // 3, which the next line resets to 0.
            counter.method_6596(counter.method_6594() + 1);
            if (counter.method_6594() > 2) counter.method_6596(0);
        }
        if (morphEntity instanceof class_8153 sniffer) {
            // method_51301 is checked first, then method_49150, and state field_42669 is the
            // fallback when neither holds.
            if (sniffer.method_51301()) {
                sniffer.method_49132(class_8153.class_8154.field_42670);
            } else if (sniffer.method_49150()) {
                sniffer.method_49132(class_8153.class_8154.field_42671);
            } else {
                sniffer.method_49132(class_8153.class_8154.field_42669);
            }
        }
    }

    // ═══ Helper Methods ═══

    protected static void teleportRandomly(class_1309 entity) {
        // Acts only on the server and while method_5805 is true. x and z each move within ±32
        // blocks, since (nextDouble − 0.5) × 64 turns 0.75 into +16. y moves by a whole number
        // from −32 to 31.
        Random random = new Random();
        if (!entity.method_73183().method_8608() && entity.method_5805()) {
            double x = entity.method_23317() + (random.nextDouble() - 0.5D) * 64.0D;
            double y = entity.method_23318() + (random.nextInt(64) - 32);
            double z = entity.method_23321() + (random.nextDouble() - 0.5D) * 64.0D;
            teleportTo(entity, x, y, z);
        }
    }

    private static void teleportTo(class_1309 entity, double x, double y, double z) {
        // A mutable block position starts at the chosen point and is lowered one block at a time
        // until method_51366 is true there or the world's method_31607 is reached.
        class_2338.class_2339 mutable = new class_2338.class_2339(x, y, z);

        while(mutable.method_10264() > entity.method_73183().method_31607() && !entity.method_73183().method_8320(mutable).method_51366()) {
            mutable.method_10098(class_2350.field_11033);
        }

        class_2680 blockState = entity.method_73183().method_8320(mutable);
        boolean blocksMovement = blockState.method_51366();
        boolean isWater = blockState.method_26227().method_15767(class_3486.field_15517);
        // The teleport runs only when the block found satisfies method_51366 and its fluid is not
        // in the water tag. method_6082 is still given the original x, y and z, not the lowered
        // position.
        if (blocksMovement && !isWater) {
            class_243 oldPos = entity.method_73189();
            // When method_6082 reports failure nothing else happens. On success, a game event is
            // emitted at the old position. Unless method_5701 is true, the sound also plays at
            // field_6014, field_6036 and field_5969 and again from the entity.
            boolean teleported = entity.method_6082(x, y, z, true);
            if (teleported) {
                entity.method_73183().method_32888(class_5712.field_39446, oldPos, class_5712.class_7397.method_43285(entity));
                if (!entity.method_5701()) {
                    entity.method_73183().method_43128((class_1297)null, entity.field_6014, entity.field_6036, entity.field_5969, class_3417.field_14879, entity.method_5634(), 1.0F, 1.0F);
                    entity.method_5783(class_3417.field_14879, 1.0F, 1.0F);
                }
            }
        }
    }

    /**
     * The aim offset runs from the shooter to the target at method_23323(0.5) heights.
     */
    private static void shoot(class_1309 entity, class_1309 target) {
        double dx = target.method_23317() - entity.method_23317();
        double dy = target.method_23323(0.5D) - entity.method_23323(0.5D);
        double dz = target.method_23321() - entity.method_23321();
        double distanceSquared = entity.method_5858(target);
        // Spread is half the square root of the distance. For a squared distance of 16,
        // sqrt(sqrt(16)) = 2, giving a spread of 1.0 and a deviation argument of 2.297.
        double spread = Math.sqrt(Math.sqrt(distanceSquared)) * 0.5D;

        // Event 1018 is played at the shooter's block unless method_5701 is true.
        if (!entity.method_5701()) entity.method_73183().method_8444(null, 1018, entity.method_24515(), 0);

        // Only the x and z components go through method_43385 with deviation 2.297 × spread; y is
        // used as is, and the vector passes through method_1029 before the fireball is built.
        class_243 velocity = new class_243(
            entity.method_59922().method_43385(dx, 2.297D * spread),
            dy,
            entity.method_59922().method_43385(dz, 2.297D * spread)
        );
        class_1677 smallFireballEntity = new class_1677(entity.method_73183(), entity, velocity.method_1029());
        // y is reset to the shooter's method_23323(0.5) plus 0.5, while x and z keep the values
        // the new fireball already has.
        smallFireballEntity.method_5814(smallFireballEntity.method_23317(), entity.method_23323(0.5D) + 0.5D, smallFireballEntity.method_23321());
        entity.method_73183().method_8649(smallFireballEntity);
    }

    private static void shootLarge(class_1309 entity, class_1309 target, class_1657 player) {
        // The player's method_5828 vector, not the morph's, places the spawn point 4 blocks out
        // along x and z, and the aim runs from that point to the target. A look x of 0.5 with the
        // ghast at x 10 gives a spawn x of 12.
        class_243 look = player.method_5828(1f);
        double dx = target.method_23317() - (entity.method_23317() + look.field_1352 * 4.0D);
        double dy = target.method_23323(0.5D) - (0.5D + entity.method_23323(0.5D));
        double dz = target.method_23321() - (entity.method_23321() + look.field_1350 * 4.0D);
        class_243 velocity = new class_243(dx, dy, dz);

        if (!entity.method_5701()) entity.method_73183().method_8444(null, 1016, entity.method_24515(), 0);

        class_1674 fireballEntity = new class_1674(entity.method_73183(), entity, velocity.method_1029(), 1);
        fireballEntity.method_5814(entity.method_23317() + look.field_1352 * 4.0D, entity.method_23323(0.5D) + 0.5D, fireballEntity.method_23321() + look.field_1350 * 4.0D);
        entity.method_73183().method_8649(fireballEntity);
    }

    /**
     * Casts the spell the ability handler armed by reading the evoker's spell state and goal set
     * through reflection. It returns early on a non-positive count or an id with no goal, and
     * otherwise runs method_7148 on the first goal whose simple class name matches the id.
     */
    private static void evokerCastCurrentSpell(class_1564 evoker, class_1309 target) {
        try {
            Class<?> spellClass = Class.forName("net.minecraft.class_1617$class_1618");

            Field spellTicksField = class_1617.class.getDeclaredField("field_7372");
            spellTicksField.setAccessible(true);
            int currentTicks = spellTicksField.getInt(evoker);

            // A count of 0 or less means no spell is armed, so the target is left unchanged and
            // nothing is cast.
            if (currentTicks <= 0) return;

            java.lang.reflect.Method getSpell = class_1617.class.getDeclaredMethod("method_7140");
            getSpell.setAccessible(true);
            Object currentSpell = getSpell.invoke(evoker);

            Field spellIdField = spellClass.getDeclaredField("field_7375");
            spellIdField.setAccessible(true);
            int spellId = (int) spellIdField.get(currentSpell);

            // The target is set before any goal lookup, so it changes even when the spell id maps
            // to no goal.
            evoker.method_5980(target);

            Field goalSelectorField = class_1308.class.getDeclaredField("field_6201");
            goalSelectorField.setAccessible(true);
            class_1355 goalSelector = (class_1355) goalSelectorField.get(evoker);

            Field goalsField = class_1355.class.getDeclaredField("field_6461");
            goalsField.setAccessible(true);
            Set<?> goals = (Set<?>) goalsField.get(goalSelector);

            // Only ids 1, 2 and 3 name a goal; ids 4 and 5, which the ability toggle can also
            // pick, end the call here after the target is set.
            String targetGoalName = switch(spellId) {
                case 1 -> "class_1567";
                case 2 -> "class_1565";
                case 3 -> "class_1568";
                default -> null;
            };

            if (targetGoalName == null) return; // no goal to trigger for other spells

            for (Object prioritizedGoal : goals) {
                // Each set entry wraps its goal in field_18416, and goals are matched by simple
                // class name, so the first goal of the matching class in iteration order is used.
                Field goalField = prioritizedGoal.getClass().getDeclaredField("field_18416");
                goalField.setAccessible(true);
                Object goal = goalField.get(prioritizedGoal);

                if (goal.getClass().getSimpleName().equals(targetGoalName)) {
                    if (targetGoalName.equals("class_1568")) {
                        // Find a blue sheep nearby
                        class_3218 serverWorld = (class_3218) evoker.method_73183();
                        // The search box is the evoker's box grown 16, 4 and 16, and the first
                        // matching sheep is used; with no match the method returns without
                        // casting.
                        class_1472 blueSheep = serverWorld.method_8390(class_1472.class, 
                            evoker.method_5829().method_1009(16, 4, 16), 
                            sheep -> sheep.method_6633() == class_1767.field_7966).stream().findFirst().orElse(null);

                        if (blueSheep == null) return;

                        java.lang.reflect.Method setWololoTarget = class_1564.class.getDeclaredMethod("method_7036", class_1472.class);
                        setWololoTarget.setAccessible(true);
                        setWololoTarget.invoke(evoker, blueSheep);

                        evoker.method_5783(class_3417.field_15058, 1.0F, 1.0F);

                        // The cast runs 2 seconds later on the server's executor, after the first
                        // sound has played; goal, evoker and world are captured now.
                        CompletableFuture.delayedExecutor(2, TimeUnit.SECONDS).execute(() -> {
                            serverWorld.method_8503().execute(() -> {
                                try {
                                    java.lang.reflect.Method castSpell = goal.getClass().getDeclaredMethod("method_7148");
                                    castSpell.setAccessible(true);
                                    castSpell.invoke(goal);
                                    evoker.method_5783(class_3417.field_14858, 1.0F, 1.0F);
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                            });
                        });
                    } else {
                        // Ids 1 and 2 cast at once through method_7148 and then play field_14858.
                        java.lang.reflect.Method castSpell = goal.getClass().getDeclaredMethod("method_7148");
                        castSpell.setAccessible(true);
                        castSpell.invoke(goal);
                        evoker.method_5783(class_3417.field_14858, 1.0F, 1.0F);
                    }
                    // Only the first matching goal is ever cast; the loop ends here.
                    return;
                }
            }
        } catch (Exception e) {
            // Any reflective lookup failure is printed and the call ends without casting.
            e.printStackTrace();
        }
    }
}
