/* Stand-in for Minecraft (host game, not served): ServerPlayNetworkHandler, the server's end of a
 * player's connection. The local player's goes to the client's handler; a player who joined with
 * no client here has only a sink that reports what it was sent. */
package net.minecraft;

import java.util.function.BiConsumer;

public class class_3244 {
    private final class_3222 player;
    private final class_634 client;
    /** Where payloads sent to this player go (wired by the stand-in game). */
    public BiConsumer<class_8710.class_9154<?>, byte[]> payloadSink = (id, bytes) -> { };

    public class_3244(class_3222 player, class_634 client) {
        this.player = player;
        this.client = client;
        player.field_13987 = this;
    }

    public class_3222 method_32311() {
        return player;
    }

    public class_634 client() {
        return client;
    }

    public void method_14364(class_2596 packet) {
        if (client != null) {
            client.onPacket(packet);
        }
    }

    public void method_14363(double x, double y, double z, float yaw, float pitch) {
        player.method_5859(x, y, z);
        player.method_36456(yaw);
        player.method_36457(pitch);
        method_14364(new class_2596.Teleport(x, y, z, yaw, pitch));
    }
}
