/*
 * Wires up the ghost and morph sync protocol. registerCommon registers the server-to-client
 * payload types and hands client-to-server registration to GhostC2SHandlers. registerServer hooks
 * server connection and lifecycle events, and registerClient installs receivers that copy server
 * state into client-side maps. Server state lives in Ghost.serverGhostMap, a UUID collection saved
 * and loaded per world through SimpleConfigManager, and Ghost.serverMorphEntityMap, which maps a
 * player UUID to a morph entity. The broadcast helpers push each change to every online player,
 * and each client receiver defers its work to the client thread through execute.
 */
package net.selnedor.network;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.PlayerLookup;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.selnedor.Ghost;
import net.selnedor.GhostC2SHandlers;
import net.selnedor.SimpleConfigManager;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_2945;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3730;
import net.minecraft.class_638;
import net.minecraft.class_7923;
import net.minecraft.server.MinecraftServer;

public class GhostNetworking {

    /**
     * Must run on both sides before any of these payloads is sent or received, because an
     * unregistered payload id cannot be encoded or decoded.
     */
    public static void registerCommon() {
        // S2C - 通用的载荷类型注册，确保双方都能识别
        PayloadTypeRegistry.playS2C().register(MorphSyncS2CPayload.ID, MorphSyncS2CPayload.CODEC);
        PayloadTypeRegistry.playS2C().register(UnmorphSyncS2CPayload.ID, UnmorphSyncS2CPayload.CODEC);
        PayloadTypeRegistry.playS2C().register(MorphDataSyncS2CPayload.ID, MorphDataSyncS2CPayload.CODEC);
        // C2S - 将注册集中到一个易于管理的地方
        GhostC2SHandlers.registerC2S();
        PayloadTypeRegistry.playS2C().register(StatusSyncS2CPayload.ID, StatusSyncS2CPayload.CODEC);
        PayloadTypeRegistry.playS2C().register(MorphGhostS2CPayload.ID, MorphGhostS2CPayload.CODEC);
        PayloadTypeRegistry.playS2C().register(MorphAbilityS2CPayload.ID, MorphAbilityS2CPayload.CODEC);
        PayloadTypeRegistry.playS2C().register(MorphShootS2CPayload.ID, MorphShootS2CPayload.CODEC);
        PayloadTypeRegistry.playS2C().register(MorphAttackS2CPayload.ID, MorphAttackS2CPayload.CODEC);
    }

    /**
     * 仅服务端调用，注册处理逻辑
     */
    public static void registerServer() {

        // 玩家断开连接，在服务端
        ServerPlayConnectionEvents.DISCONNECT.register((handler, server) -> {
            // The disconnecting player's server entity; a null player leaves the morph map
            // untouched.
            class_3222 player = handler.method_32311();
            if (player == null) return;

            // Only the entry keyed by the leaving player's UUID matches, and map keys are unique,
            // so at most one morph is restored per disconnect.
            Ghost.serverMorphEntityMap.forEach((uuid, e) -> {
                if (player.method_5667().equals(uuid)) {
                    // 将变形生物放到玩家位置，并更新到clients
                    e.method_33574(player.method_73189());
                    // Uses the world the player was in, so the morph stays behind as an ordinary
                    // entity after the player leaves.
                    player.method_51469().method_8649(e);

                    Ghost.serverMorphEntityMap.remove(uuid);
                    // Clients drop their own copy of this morph when they receive the unmorph
                    // packet.
                    broadcastUnmorph(server, uuid);
                }
            });
        });

        // 服务器即将停止时触发事件，通常用于在服务器完全关闭前执行清理操作或保存数据。当 Minecraft 服务器准备关闭时触发的事件
        ServerLifecycleEvents.SERVER_STOPPING.register(server -> {
            // SERVER_STARTED loads from the same world lookup, so the ghost list is saved and
            // loaded against the same world.
            class_3218 world = server.method_30002();
            if (world != null) {
                // 将变形生物放回世界
                Ghost.serverMorphEntityMap.forEach((uuid, e) -> {
                    // Every morph entity goes into this one world, whatever world its player was
                    // in.
                    world.method_8649(e);
                });
                // Saved before the clears below; reversing the order would persist an empty list.
                SimpleConfigManager.saveUuidList(world, Ghost.serverGhostMap);
            }

            // 清除列表在服务端
            Ghost.serverGhostMap.clear();
            // Cleared even when the world is null, so no state carries into the next start.
            Ghost.serverMorphEntityMap.clear();
        });

        // 该 Fabric API 事件允许你在服务器启动后立即执行初始化任务
        ServerLifecycleEvents.SERVER_STARTED.register(server -> {
            // Cleared first so leftovers from an earlier run in the same process are not merged
            // in. Morphs are not persisted, so the morph map stays empty until players morph
            // again.
            Ghost.serverGhostMap.clear();
            Ghost.serverMorphEntityMap.clear();

            class_3218 world = server.method_30002();
            if (world != null) {
                Ghost.serverGhostMap.addAll(SimpleConfigManager.loadUuidList(world));
            }
        });

        // 玩家加入时，加载并发送已有变身列表，在服务端
        ServerPlayConnectionEvents.JOIN.register((handler, sender, server) -> {
            // 发送所有幽灵玩家列表
            Ghost.serverGhostMap.forEach(uuid -> {
                // Each ghost UUID goes out as its own packet with ghost set to true, and the
                // joining client rebuilds its set one entry at a time.
                MorphGhostS2CPayload payload = new MorphGhostS2CPayload(uuid, true);
                sender.sendPacket(payload);
            });
            // 发送所有变形数据
            Ghost.serverMorphEntityMap.forEach((uuid, morph) -> {
                // Sends the morph as its entity type's registry id string, which the client parses
                // back through the same registry. A fresh entity is built from it, so its tracked
                // state arrives only with later data syncs.
                MorphSyncS2CPayload payload = new MorphSyncS2CPayload(uuid, class_7923.field_41177.method_10221(morph.method_5864()).toString());
                sender.sendPacket(payload);
            });
        });

        // 注册服务端 C2S -> server
        GhostC2SHandlers.registerServerHandlers();
    }

    /**
     * One shared payload goes to every online player, the morphing player included, so that
     * player's own client also builds the morph.
     */
    public static void broadcastMorph(MinecraftServer server, UUID playerUUID, String entityTypeId) {
        MorphSyncS2CPayload payload = new MorphSyncS2CPayload(playerUUID, entityTypeId);
        for (class_3222 p : PlayerLookup.all(server)) {
            ServerPlayNetworking.send(p, payload);
        }
    }

    /**
     * Counterpart of broadcastMorph; each client removes its morph for this UUID when the packet
     * arrives.
     */
    public static void broadcastUnmorph(MinecraftServer server, UUID playerUUID) {
        UnmorphSyncS2CPayload payload = new UnmorphSyncS2CPayload(playerUUID);
        for (class_3222 p : PlayerLookup.all(server)) {
            ServerPlayNetworking.send(p, payload);
        }
    }

    // 在服务端调用此方法来向所有玩家广播数据
    public static void broadcastMorphDataSync(MinecraftServer server, UUID playerUUID, List<class_2945.class_7834<?>> entries, int hurtTime, int deathTime, float health) {
        // 创建新的自定义载荷实例
        MorphDataSyncS2CPayload payload = new MorphDataSyncS2CPayload(playerUUID, entries, hurtTime, deathTime, health);
        // 遍历所有在线玩家，并发送自定义载荷
        for (class_3222 p : PlayerLookup.all(server)) {
            // A client applies this only if it already holds a morph for playerUUID; otherwise the
            // packet is ignored.
            ServerPlayNetworking.send(p, payload);
        }
    }

    /**
     * Each client passes the status byte to method_5711 on its morph for playerUUID, or drops it
     * when it has no morph.
     */
    public static void broadcastStatus(MinecraftServer server,UUID playerUUID,byte status){
        StatusSyncS2CPayload payload = new StatusSyncS2CPayload(playerUUID,status);
        for (class_3222 p : PlayerLookup.all(server)) {
            ServerPlayNetworking.send(p, payload);
        }
    }

    /**
     * Each client looks the player up by UUID and runs handleMorphShoot locally.
     */
    public static void broadcastShoot(MinecraftServer server,UUID playerUUID){
        MorphShootS2CPayload payload = new MorphShootS2CPayload(playerUUID);
        for (class_3222 p : PlayerLookup.all(server)) {
            ServerPlayNetworking.send(p, payload);
        }
    }

    /**
     * Only client ghost sets change: true adds the UUID once and false removes it. The server set
     * is not touched here.
     */
    public static void broadcastGhost(MinecraftServer server,UUID playerUUID,boolean ghost){
        MorphGhostS2CPayload payload = new MorphGhostS2CPayload(playerUUID,ghost);
        for (class_3222 p : PlayerLookup.all(server)) {
            ServerPlayNetworking.send(p, payload);
        }
    }

    /**
     * Clients resolve both UUIDs in their own world and run the ability handler only when both are
     * found.
     */
    public static void broadcastAbility(MinecraftServer server,UUID playerUUID,UUID targetUUID){
        MorphAbilityS2CPayload payload = new MorphAbilityS2CPayload(playerUUID,targetUUID);
        for (class_3222 p : PlayerLookup.all(server)) {
            ServerPlayNetworking.send(p, payload);
        }
    }

    /**
     * Handled like broadcastAbility, but clients call handleMorphAttack.
     */
    public static void broadcastAttack(MinecraftServer server,UUID playerUUID,UUID targetUUID){
        MorphAttackS2CPayload payload = new MorphAttackS2CPayload(playerUUID,targetUUID);
        for (class_3222 p : PlayerLookup.all(server)) {
            ServerPlayNetworking.send(p, payload);
        }
    }

    /**
     * 仅客户端调用，注册处理逻辑
     */
    public static void registerClient() {
        // 连接加入时，加载已有幽灵列表，在客户端
        ClientPlayConnectionEvents.JOIN.register((handler, sender, client) -> {
            // 连接重置
            Ghost.clientGhostMap.clear();
            // Both client maps are reset on every join, then the ghost set is seeded from the
            // locally saved list. Later ghost packets skip UUIDs that are already present.
            Ghost.clientMorphMap.clear();

            // With no world set, the ghost set stays empty until server packets fill it.
            class_638 world = client.field_1687;
            if (world != null) {
                ArrayList<UUID> loaded = SimpleConfigManager.loadUuidList(world);
                Ghost.clientGhostMap.addAll(loaded);
            }
        });
        // 连接断开时，在客户端
        ClientPlayConnectionEvents.DISCONNECT.register((handler, client) -> {
            // Only the morph map is cleared here; the ghost set is reset on the next join instead.
            Ghost.clientMorphMap.clear();
        });

        // 客户端接收到MorphSyncS2CPayload，在客户端
        ClientPlayNetworking.registerGlobalReceiver(MorphSyncS2CPayload.ID, (payload, context) -> {
            // Runs on the client thread because it creates an entity in the client world and
            // changes the shared maps.
            context.client().execute(() -> {
                class_310 client = context.client();
                if (client.field_1687 == null) return;

                // Resolves the type id string from broadcastMorph or the join snapshot back to an
                // entity type.
                class_1299<?> type = class_7923.field_41177.method_63535(class_2960.method_60654(payload.entityTypeId()));
                if (type == null) return;

                // The cast requires the created entity to be a class_1309; any other type would
                // throw here.
                class_1309 morph = (class_1309) type.method_5883(client.field_1687, class_3730.field_16459);
                if (morph == null) return;

                morph.field_5960 = true; // 防止碰撞
                // A later morph packet for the same player replaces the earlier entity.
                Ghost.clientMorphMap.put(payload.playerUUID(), morph);
            });
        });

        // 目标解除变身，在客户端
        ClientPlayNetworking.registerGlobalReceiver(UnmorphSyncS2CPayload.ID, (payload, context) -> {
            context.client().execute(() -> {
                // Removing a UUID that has no morph changes nothing.
                Ghost.clientMorphMap.remove(payload.playerUUID());
            });
        });

        // 接收数据同步，在客户端
        ClientPlayNetworking.registerGlobalReceiver(MorphDataSyncS2CPayload.ID, (payload, context) -> {
            context.client().execute(() -> {
                // Data that arrives before this player's morph packet is dropped, not buffered.
                class_1309 morph = Ghost.clientMorphMap.get(payload.playerUUID());
                if (morph == null) return;

                // The decoded entries are written into the morph's tracked state, then the hurt
                // and death timers are copied from the payload.
                morph.method_5841().method_12779(payload.entries());
                morph.field_6235 = payload.hurtTime();
                morph.field_6213 = payload.deathTime();
            });
        });

        // 客户端接收状态同步数据
        ClientPlayNetworking.registerGlobalReceiver(StatusSyncS2CPayload.ID, (payload,context)->{
            context.client().execute(()->{
                // A status for a player with no morph on this client is dropped.
                class_1309 morph = Ghost.clientMorphMap.get(payload.playerUUID());
                if (morph == null) return;
                morph.method_5711(payload.status());
            });
        });

        // 客户端接收到服务器发来的幽灵列表同步包
        ClientPlayNetworking.registerGlobalReceiver(MorphGhostS2CPayload.ID, (payload,context)->{
            context.client().execute(()->{
                class_310 client = context.client();
                if(client.field_1687 == null) return;

                if(payload.ghost()){
                    // The contains check keeps duplicates out, since the UUID may already be there
                    // from the saved list or an earlier packet.
                    if(!Ghost.clientGhostMap.contains(payload.playerUUID()))
                        Ghost.clientGhostMap.add(payload.playerUUID());
                }else{
                    // Removing a UUID that is absent changes nothing.
                    Ghost.clientGhostMap.remove(payload.playerUUID());
                }
            });
        });

        // 客户端接收变身能力同步数据
        ClientPlayNetworking.registerGlobalReceiver(MorphAbilityS2CPayload.ID, (payload, context) -> {
            context.client().execute(() -> {
                class_310 client = context.client();
                if(client.field_1687 == null) return;

                // Both the acting player and the target must be in this client's world; if either
                // is missing, the effect is skipped on this client.
                class_1657 player = client.field_1687.method_18470(payload.playerUUID());
                // Casting a null lookup result is allowed, so a missing target reaches the null
                // check below; an entity that is not a class_1309 would fail the cast.
                class_1309 target = (class_1309)client.field_1687.method_66347(payload.targetUUID());
                if (player != null && target != null) {
                    GhostC2SHandlers.handleMorphAbility(player, target);
                }
            });
        });

        // 客户端接收变身射击同步数据
        ClientPlayNetworking.registerGlobalReceiver(MorphShootS2CPayload.ID, (payload, context) -> {
            context.client().execute(() -> {
                class_310 client = context.client();
                if(client.field_1687 == null) return;

                class_1657 player = client.field_1687.method_18470(payload.playerUUID());
                if (player != null) {
                    // Each client replays the shoot effect itself for the given player.
                    GhostC2SHandlers.handleMorphShoot(player);
                }
            });
        });

        // 客户端接收变身攻击同步数据
        ClientPlayNetworking.registerGlobalReceiver(MorphAttackS2CPayload.ID, (payload, context) -> {
            context.client().execute(() -> {
                class_310 client = context.client();
                if(client.field_1687 == null) return;

                class_1657 player = client.field_1687.method_18470(payload.playerUUID());
                // Same lookup and cast rule as the ability receiver above.
                class_1309 target = (class_1309)client.field_1687.method_66347(payload.targetUUID());

                if(player != null && target != null){
                    GhostC2SHandlers.handleMorphAttack(player,target);
                }
            });
        });
    }
}
