/* Stand-in for Fabric API (not served): server-side payload sending and receiving. A payload is encoded with its registered
 * S2C codec and handed to the player's connection as bytes; bytes from a client are decoded with the
 * C2S codec and given to the receiver registered for their id. */
package net.fabricmc.fabric.api.networking.v1;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_3222;
import net.minecraft.class_8710;
import net.minecraft.server.MinecraftServer;

public final class ServerPlayNetworking {
    private static final Map<class_8710.class_9154<?>, PlayPayloadHandler<?>> RECEIVERS = new HashMap<>();

    private ServerPlayNetworking() {
    }

    public static <T extends class_8710> boolean registerGlobalReceiver(class_8710.class_9154<T> id, PlayPayloadHandler<T> handler) {
        return RECEIVERS.putIfAbsent(id, handler) == null;
    }

    public static void send(class_3222 player, class_8710 payload) {
        byte[] bytes = PayloadTypeRegistry.playS2C().encode(payload);
        player.field_13987.payloadSink.accept(payload.method_56479(), bytes);
    }

    /** A client's payload arriving at the server for player. */
    @SuppressWarnings("unchecked")
    public static void receive(class_8710.class_9154<?> id, byte[] bytes, class_3222 player) {
        class_8710 payload = PayloadTypeRegistry.playC2S().decode(id, bytes);
        PlayPayloadHandler<class_8710> handler = (PlayPayloadHandler<class_8710>) RECEIVERS.get(id);
        if (handler == null) {
            throw new IllegalStateException("No server receiver for payload " + id);
        }
        handler.receive(payload, new Context() {
            @Override
            public class_3222 player() {
                return player;
            }

            @Override
            public MinecraftServer server() {
                return player.getServer();
            }
        });
    }

    public interface PlayPayloadHandler<T extends class_8710> {
        void receive(T payload, Context context);
    }

    public interface Context {
        class_3222 player();

        MinecraftServer server();
    }
}
