/* Stand-in for Minecraft (host game, not served): EntitySpawnS2CPacket, shows an entity on the client. */
package net.minecraft;

import java.util.UUID;

public class class_2604 implements class_2596 {
    private final int id;
    private final UUID uuid;
    private final double x, y, z;
    private final float pitch, yaw;
    private final class_1299<?> type;
    private final class_243 velocity;
    private final double headYaw;
    private String playerName;

    public class_2604(int id, UUID uuid, double x, double y, double z, float pitch, float yaw, class_1299<?> type, int entityData,
                      class_243 velocity, double headYaw) {
        // The entityData argument is never stored here, unlike the game's packet.
        this.id = id;
        this.uuid = uuid;
        this.x = x;
        this.y = y;
        this.z = z;
        this.pitch = pitch;
        this.yaw = yaw;
        this.type = type;
        this.velocity = velocity;
        this.headYaw = headYaw;
    }

    public static class_2604 of(class_1297 entity) {
        class_2604 packet = new class_2604(entity.method_5628(), entity.method_5667(), entity.method_23317(), entity.method_23318(), entity.method_23321(),
                entity.method_36455(), entity.method_36454(), entity.method_5864(), 0, entity.method_18798(), entity.method_5791());
        if (entity instanceof class_1657 player) {
            packet.playerName = player.getName();
        }
        return packet;
    }

    @Override
    public void apply(class_634 handler) {
        class_638 world = handler.world();
        if (world.method_8469(id) != null) {
            return;
        }
        class_1297 entity = type == class_1299.PLAYER ? new class_745(world, playerName) : type.method_5883(world, class_3730.field_16459);
        entity.setId(id);
        entity.method_5826(uuid);
        entity.method_5859(x, y, z);
        entity.method_36456(yaw);
        entity.method_36457(pitch);
        entity.method_18799(velocity);
        if (entity instanceof class_1309 living) {
            living.field_6241 = (float) headYaw;
        }
        world.addEntityQuietly(entity);
    }
}
