/* Stand-in for Minecraft (host game, not served): Packet, a message from the server applied by the
 * client's play handler. Vanilla packets are handed over as objects; only the mod's payloads are
 * encoded to bytes (see the Fabric API stand-in). */
package net.minecraft;

public interface class_2596 {
    void apply(class_634 handler);

    /** The abilities a server player was given. */
    record Abilities(class_1656 abilities) implements class_2596 {
        public Abilities {
            class_1656 copy = new class_1656();
            copy.copyFrom(abilities);
            abilities = copy;
        }

        @Override
        public void apply(class_634 handler) {
            if (handler.player() != null) {
                handler.player().method_31549().copyFrom(abilities);
            }
        }
    }

    /** A chat message to the local player. */
    record Chat(String text) implements class_2596 {
        @Override
        public void apply(class_634 handler) {
            if (handler.player() != null) {
                handler.player().method_7353(class_2561.method_30163(text), false);
            }
        }
    }

    /** A teleport of the receiving player. */
    record Teleport(double x, double y, double z, float yaw, float pitch) implements class_2596 {
        @Override
        public void apply(class_634 handler) {
            if (handler.player() != null) {
                // Sets position and rotation directly, with no teleport confirmation sent back as
                // the game's client does.
                handler.player().method_5859(x, y, z);
                handler.player().method_36456(yaw);
                handler.player().method_36457(pitch);
            }
        }
    }

    /** One tick's movement, rotation, state and hand items of an entity the client shows. */
    final class EntityUpdate implements class_2596 {
        private final int id;
        private final double x, y, z;
        private final float yaw, pitch;
        private final class_243 velocity;
        private final boolean onGround;
        private final class_1799 mainHand, offHand;
        private final java.util.List<class_1799> inventory;
        private final float bodyYaw, headYaw;
        private final class_1934 gameMode;

        public EntityUpdate(class_1297 entity) {
            id = entity.method_5628();
            x = entity.method_23317();
            y = entity.method_23318();
            z = entity.method_23321();
            yaw = entity.method_36454();
            pitch = entity.method_36455();
            velocity = entity.method_18798();
            onGround = entity.method_24828();
            class_1309 living = entity instanceof class_1309 l ? l : null;
            mainHand = living != null ? living.method_6047().copy() : class_1799.field_8037;
            offHand = living != null ? living.method_6079().copy() : class_1799.field_8037;
            bodyYaw = living != null ? living.field_6283 : 0;
            headYaw = living != null ? living.field_6241 : 0;
            inventory = entity instanceof class_1657 player ? player.method_31548().main.stream().map(class_1799::copy).toList() : java.util.List.of();
            gameMode = entity instanceof class_3222 player ? player.method_68876() : null;
        }

        @Override
        public void apply(class_634 handler) {
            class_1297 entity = handler.world().method_8469(id);
            if (entity == null) {
                return;
            }
            entity.method_5814(x, y, z);
            entity.method_36456(yaw);
            entity.method_36457(pitch);
            entity.method_18799(velocity);
            entity.method_24830(onGround);
            if (entity instanceof class_1309 living) {
                living.field_6283 = bodyYaw;
                living.field_6241 = headYaw;
                if (!living.method_6115()) {
                    living.method_6122(class_1268.field_5808, mainHand);
                    living.method_6122(class_1268.field_5810, offHand);
                }
            }
            if (entity instanceof class_742 player) {
                player.method_31548().main.clear();
                player.method_31548().main.addAll(inventory);
                if (gameMode != null) {
                    player.setGameMode(gameMode);
                }
            }
        }
    }
}
