/*
 * Wraps a player UUID and a single status byte as a payload tagged ghost:status_sync.
 */
package net.selnedor.network;

import io.netty.buffer.ByteBuf;

import java.util.UUID;

import net.minecraft.class_2960;
import net.minecraft.class_4844;
import net.minecraft.class_8710;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public record StatusSyncS2CPayload(UUID playerUUID, byte status) implements class_8710 {
    public static final class_8710.class_9154<StatusSyncS2CPayload> ID = new class_8710.class_9154<>(class_2960.method_60655("ghost", "status_sync"));
    /**
     * Writes the UUID first and the byte second via class_9135.field_48548; reading follows the
     * same order into the constructor, so both sides must keep it.
     */
    public static final class_9139<ByteBuf, StatusSyncS2CPayload> CODEC = class_9139.method_56435(
        class_4844.field_48453, StatusSyncS2CPayload::playerUUID,
        class_9135.field_48548, StatusSyncS2CPayload::status,
        StatusSyncS2CPayload::new
    );

    /**
     * Returns the static ID, the same for every instance.
     */
    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
