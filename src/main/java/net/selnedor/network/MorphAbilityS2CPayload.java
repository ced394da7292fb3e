/*
 * Server-to-client counterpart of the ability request, with the same two-UUID layout but its own
 * id, so each direction is registered separately.
 */
package net.selnedor.network;

import io.netty.buffer.ByteBuf;

import java.util.UUID;

import net.minecraft.class_2960;
import net.minecraft.class_4844;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

public record MorphAbilityS2CPayload(UUID playerUUID,UUID targetUUID) implements class_8710 {
    public static final class_8710.class_9154<MorphAbilityS2CPayload> ID = new class_8710.class_9154<>(class_2960.method_60655("ghost", "morph_ability_s2c"));
    /**
     * Field order must match the record constructor, because decoded values are passed to
     * MorphAbilityS2CPayload::new by position.
     */
    public static final class_9139<ByteBuf, MorphAbilityS2CPayload> CODEC = class_9139.method_56435(
            class_4844.field_48453,
            MorphAbilityS2CPayload::playerUUID,
            class_4844.field_48453,
            MorphAbilityS2CPayload::targetUUID,
            MorphAbilityS2CPayload::new
    );

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() { return ID; }
}
