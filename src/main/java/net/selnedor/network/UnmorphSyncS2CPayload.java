/*
 * Wraps one player UUID as a payload tagged ghost:unmorph_sync, with a codec over just that UUID.
 */
package net.selnedor.network;

import io.netty.buffer.ByteBuf;

import java.util.UUID;

import net.minecraft.class_2960;
import net.minecraft.class_4844;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

public record UnmorphSyncS2CPayload(UUID playerUUID) implements class_8710 {
    public static final class_8710.class_9154<UnmorphSyncS2CPayload> ID = new class_8710.class_9154<>(class_2960.method_60655("ghost", "unmorph_sync"));
    /**
     * Uses class_4844.field_48453 for playerUUID on write and the record constructor on read.
     */
    public static final class_9139<ByteBuf, UnmorphSyncS2CPayload> CODEC = class_9139.method_56434(
        class_4844.field_48453, UnmorphSyncS2CPayload::playerUUID,
        UnmorphSyncS2CPayload::new
    );

    /**
     * Returns the shared static ID regardless of the instance.
     */
    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
