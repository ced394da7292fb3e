/*
 * Server-to-client attack notice with the same two-UUID layout as the request. Clients resolve
 * both UUIDs and replay the attack locally.
 */
package net.selnedor.network;

import io.netty.buffer.ByteBuf;

import java.util.UUID;

import net.minecraft.class_2960;
import net.minecraft.class_4844;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

public record MorphAttackS2CPayload(UUID playerUUID,UUID targetUUID) implements class_8710 {
    public static final class_8710.class_9154<MorphAttackS2CPayload> ID = new class_8710.class_9154<>(class_2960.method_60655("ghost", "morph_attack_s2c"));
    /**
     * playerUUID is written first and targetUUID second, and decode passes them to the constructor
     * in that order.
     */
    public static final class_9139<ByteBuf, MorphAttackS2CPayload> CODEC = class_9139.method_56435(
            class_4844.field_48453,
            MorphAttackS2CPayload::playerUUID,
            class_4844.field_48453,
            MorphAttackS2CPayload::targetUUID,
            MorphAttackS2CPayload::new
    );

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() { return ID; }
}
