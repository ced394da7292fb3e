/*
 * Client-to-server packet that names an attacking player and a target by UUID, sent as two UUIDs
 * under the id ghost:morph_attack_c2s.
 */
package net.selnedor.network;

import io.netty.buffer.ByteBuf;

import java.util.UUID;

import net.minecraft.class_2960;
import net.minecraft.class_4844;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

public record MorphAttackC2SPayload(UUID playerUUID,UUID targetUUID) implements class_8710 {
    public static final class_8710.class_9154<MorphAttackC2SPayload> ID = new class_8710.class_9154<>(class_2960.method_60655("ghost", "morph_attack_c2s"));
    /**
     * Encodes playerUUID and then targetUUID; swapping the pairs would swap attacker and target on
     * decode.
     */
    public static final class_9139<ByteBuf, MorphAttackC2SPayload> CODEC = class_9139.method_56435(
            class_4844.field_48453,
            MorphAttackC2SPayload::playerUUID,
            class_4844.field_48453,
            MorphAttackC2SPayload::targetUUID,
            MorphAttackC2SPayload::new
    );
    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() { return ID; }
}
