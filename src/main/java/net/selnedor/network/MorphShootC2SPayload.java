/*
 * Wraps one player UUID as a payload tagged with the identifier ghost:morph_shoot_c2s, with a
 * codec that reads and writes only that UUID.
 */
package net.selnedor.network;

import io.netty.buffer.ByteBuf;

import java.util.UUID;

import net.minecraft.class_2960;
import net.minecraft.class_4844;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

public record MorphShootC2SPayload(UUID playerUUID) implements class_8710 {
    public static final class_8710.class_9154<MorphShootC2SPayload> ID = new class_8710.class_9154<>(class_2960.method_60655("ghost", "morph_shoot_c2s"));
    /**
     * Pairs class_4844.field_48453 with the playerUUID accessor for writing and the record
     * constructor for reading.
     */
    public static final class_9139<ByteBuf, MorphShootC2SPayload> CODEC = class_9139.method_56434(
        class_4844.field_48453, MorphShootC2SPayload::playerUUID,
        MorphShootC2SPayload::new
    );

    /**
     * Returns the shared static ID, so every instance reports the same identifier.
     */
    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
