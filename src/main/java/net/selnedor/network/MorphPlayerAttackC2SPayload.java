/*
 * Client-to-server packet whose only field is the UUID of a targeted player; it carries no UUID
 * for the sender.
 */
package net.selnedor.network;

import io.netty.buffer.ByteBuf;

import java.util.UUID;

import net.minecraft.class_2960;
import net.minecraft.class_4844;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

public record MorphPlayerAttackC2SPayload(UUID targetPlayerUUID) implements class_8710 {
    public static final class_8710.class_9154<MorphPlayerAttackC2SPayload> ID = new class_8710.class_9154<>(class_2960.method_60655("ghost", "morph_player_attack"));
    /**
     * Single-field codec: the UUID is the whole body, so encode and decode each handle exactly one
     * value.
     */
    public static final class_9139<ByteBuf, MorphPlayerAttackC2SPayload> CODEC = class_9139.method_56434(
            class_4844.field_48453,
            MorphPlayerAttackC2SPayload::targetPlayerUUID,
            MorphPlayerAttackC2SPayload::new
    );
    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() { return ID; }
}
