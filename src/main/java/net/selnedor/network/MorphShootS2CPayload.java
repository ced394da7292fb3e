/*
 * Wraps one player UUID as a payload tagged ghost:morph_shoot_s2c, encoded and decoded by a codec
 * over that single field.
 */
package net.selnedor.network;

import io.netty.buffer.ByteBuf;

import java.util.UUID;

import net.minecraft.class_2960;
import net.minecraft.class_4844;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

public record MorphShootS2CPayload(UUID playerUUID) implements class_8710 {
    public static final class_8710.class_9154<MorphShootS2CPayload> ID = new class_8710.class_9154<>(class_2960.method_60655("ghost", "morph_shoot_s2c"));
    /**
     * Writes playerUUID through class_4844.field_48453 and rebuilds the record from the decoded
     * UUID via the constructor.
     */
    public static final class_9139<ByteBuf, MorphShootS2CPayload> CODEC = class_9139.method_56434(
        class_4844.field_48453, MorphShootS2CPayload::playerUUID,
        MorphShootS2CPayload::new
    );

    /**
     * Gives back the static ID, identical for all instances.
     */
    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
