/*
 * Mod entry point that registers the shared and server networking handlers and holds the static
 * state the rest of the mod reads: two UUID lists and two UUID-to-class_1309 maps, with
 * GhostClient.canPossess reading the client pair when the world's method_8608 is true and the
 * server pair otherwise. doUnmorph takes a player's entry out of serverMorphEntityMap, puts that
 * class_1309 back at the player's position, sends spawn and data packets for it, resets the
 * player's state and broadcasts the change. spawnBody builds a fresh entity of the same type as a
 * given one, copies its tracked data, position and rotation fields onto it, then adds it to the
 * world.
 */
package net.selnedor;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.fabricmc.api.ModInitializer;
import net.selnedor.network.GhostNetworking;
import net.minecraft.class_1309;
import net.minecraft.class_1324;
import net.minecraft.class_1657;
import net.minecraft.class_1934;
import net.minecraft.class_1937;
import net.minecraft.class_2604;
import net.minecraft.class_2739;
import net.minecraft.class_2945;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3730;
import net.minecraft.class_5134;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Ghost implements ModInitializer {
    public static final String MOD_ID = "ghost";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);
    /**
     * Plain ArrayLists, unlike the maps below: contains is a linear scan and nothing here stops
     * the same UUID being added twice.
     */
    public static final ArrayList<UUID> clientGhostMap = new ArrayList<>();
    public static final ArrayList<UUID> serverGhostMap = new ArrayList<>();
    /**
     * ConcurrentHashMap throws on a null key or value, so a put needs both a UUID and a non-null
     * class_1309.
     */
    public static final Map<UUID, class_1309> clientMorphMap = new ConcurrentHashMap<>();
    public static final Map<UUID, class_1309> serverMorphEntityMap = new ConcurrentHashMap<>();

    @Override
    public void onInitialize() {
        GhostNetworking.registerCommon();
        GhostNetworking.registerServer();
        LOGGER.info("Hello Fabric world!");
    }

    /**
     * Works only when the player has an entry in serverMorphEntityMap; with no entry it returns
     * before sending anything or touching the player.
     */
    public static void doUnmorph(class_1657 player, class_3218 serverWorld) {
        // Removing first means a second call for the same player finds nothing and stops at the
        // null check.
        class_1309 morph = serverMorphEntityMap.remove(player.method_5667());
        if (morph == null) { return; }
        // The move comes before the packet is built, so the coordinates the packet reads from the
        // morph are already the player's.
        morph.method_5814(player.method_23317(), player.method_23318(), player.method_23321());
        class_2604 spawnPacket = new class_2604(
                morph.method_5628(),
                morph.method_5667(),
                morph.method_23317(),
                morph.method_23318(),
                morph.method_23321(),
                morph.method_36455(),
                morph.method_36454(),
                morph.method_5864(),
                0,
                morph.method_18798(),
                morph.method_5791()
        );
        serverWorld.method_14178().method_18751(morph, spawnPacket);
        // The data packet carries the morph's method_46357 list; it is sent when comp_1128 is
        // non-null, including when that list is empty.
        class_2739 dataPacket = new class_2739(morph.method_5628(), morph.method_5841().method_46357());
        List<class_2945.class_7834<?>> changedEntries = dataPacket.comp_1128();
        if (changedEntries!= null) {
            serverWorld.method_14178().method_18751(morph, dataPacket);
        }
        // Only class_3222 players get the game-mode check; for the two modes field_9215 and
        // field_9216 both ability flags are cleared before method_7355 is called.
        if (player instanceof class_3222 serverPlayer) {
            class_1934 gameMode = serverPlayer.method_68876();
            if (gameMode == class_1934.field_9215 || gameMode == class_1934.field_9216) {
                serverPlayer.method_31549().field_7478 = false;
                serverPlayer.method_31549().field_7479 = false;
                serverPlayer.method_7355();
            }
        }
        // When the player has the field_23716 attribute, method_6192 sets it to 20.0; without it
        // this step is skipped.
        class_1324 playerHealth = player.method_5996(class_5134.field_23716);
        if (playerHealth != null) {
            playerHealth.method_6192(20.0);
        }
        // The unmorph broadcast needs the server from method_8503; when that is null the player is
        // reset but nothing is broadcast.
        if (serverWorld.method_8503() != null) {
            GhostNetworking.broadcastUnmorph(serverWorld.method_8503(), player.method_5667());
        }
    }

    /**
     * Returns the spawned copy, or null when method_5883 yields no entity for the morph's type.
     */
    public static class_1309 spawnBody(class_1309 morphEntity) {
        class_1937 world = morphEntity.method_73183();
        // The cast throws ClassCastException if method_5883 returns an entity that is not a
        // class_1309.
        class_1309 entity = (class_1309) morphEntity.method_5864().method_5883(world, class_3730.field_16459);
        List<class_2945.class_7834<?>> morphData = morphEntity.method_5841().method_46357();
        if (entity != null) {
            // Tracked data is copied only when the list is non-null and non-empty.
            if (morphData != null) {
                if (!morphData.isEmpty()) {
                    entity.method_5841().method_12779(morphData);
                }
            }
            // Position, both rotations and five more fields are set before method_8649 adds the
            // entity, so it enters the world with them already applied.
            entity.method_33574(morphEntity.method_73189());
            entity.method_36456(morphEntity.method_36454());
            entity.method_36457(morphEntity.method_36455());
            entity.field_6220 = morphEntity.field_6220;
            entity.field_6283 = morphEntity.field_6283;
            entity.field_6259 = morphEntity.field_6259;
            entity.field_6241 = morphEntity.field_6241;
            entity.field_5982 = morphEntity.field_5982;
            world.method_8649(entity);
            return entity;
        }
        return null;
    }
}
