/*
 * Wraps a player UUID and an entity type id string as a payload tagged ghost:morph_sync.
 */
package net.selnedor.network;

import io.netty.buffer.ByteBuf;

import java.util.UUID;

import net.minecraft.class_2960;
import net.minecraft.class_4844;
import net.minecraft.class_8710;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public record MorphSyncS2CPayload(UUID playerUUID, String entityTypeId) implements class_8710 {
    public static final class_8710.class_9154<MorphSyncS2CPayload> ID = new class_8710.class_9154<>(class_2960.method_60655("ghost", "morph_sync"));
    /**
     * Encodes playerUUID with class_4844.field_48453 and then entityTypeId with
     * class_9135.field_48554; decoding reads them in that same order and passes both to the
     * constructor, so swapping the pairs would change the wire layout.
     */
    public static final class_9139<ByteBuf, MorphSyncS2CPayload> CODEC = class_9139.method_56435(
        class_4844.field_48453, MorphSyncS2CPayload::playerUUID,
        class_9135.field_48554, MorphSyncS2CPayload::entityTypeId,
        MorphSyncS2CPayload::new
    );

    /**
     * Returns the static ID shared by all instances.
     */
    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
