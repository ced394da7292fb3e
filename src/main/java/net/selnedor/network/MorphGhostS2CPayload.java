/*
 * Server-to-client packet that tells clients to add or remove one player UUID from their ghost
 * set, under the id ghost:ghost_sync.
 */
package net.selnedor.network;

import io.netty.buffer.ByteBuf;

import java.util.UUID;

import net.minecraft.class_2960;
import net.minecraft.class_4844;
import net.minecraft.class_8710;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public record MorphGhostS2CPayload(UUID playerUUID, boolean ghost) implements class_8710 {
    public static final class_8710.class_9154<MorphGhostS2CPayload> ID = new class_8710.class_9154<>(class_2960.method_60655("ghost", "ghost_sync"));

    /**
     * The flag is encoded after the UUID; clients add the UUID when it is true and remove it when
     * it is false.
     */
    public static final class_9139<ByteBuf, MorphGhostS2CPayload> CODEC = class_9139.method_56435(
            class_4844.field_48453,
            MorphGhostS2CPayload::playerUUID,
            class_9135.field_48547,
            MorphGhostS2CPayload::ghost,
            MorphGhostS2CPayload::new
    );

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() { return ID; }
}
