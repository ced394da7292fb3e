/* Stand-in for Fabric API (not served): client-side payload sending and receiving. A payload is encoded with its registered
 * C2S codec and handed to the client's connection as bytes; bytes from the server are decoded with
 * the S2C codec and given to the receiver registered for their id. */
package net.fabricmc.fabric.api.client.networking.v1;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.minecraft.class_310;
import net.minecraft.class_8710;

public final class ClientPlayNetworking {
    private static final Map<class_8710.class_9154<?>, PlayPayloadHandler<?>> RECEIVERS = new HashMap<>();

    private ClientPlayNetworking() {
    }

    public static <T extends class_8710> boolean registerGlobalReceiver(class_8710.class_9154<T> id, PlayPayloadHandler<T> handler) {
        return RECEIVERS.putIfAbsent(id, handler) == null;
    }

    public static void send(class_8710 payload) {
        class_310 client = class_310.method_1551();
        if (client == null || client.networkHandler == null) {
            throw new IllegalStateException("Cannot send packets when not in game!");
        }
        byte[] bytes = PayloadTypeRegistry.playC2S().encode(payload);
        client.networkHandler.payloadSink.accept(payload.method_56479(), bytes);
    }

    /** A server's payload arriving at this client. */
    @SuppressWarnings("unchecked")
    public static void receive(class_8710.class_9154<?> id, byte[] bytes) {
        class_8710 payload = PayloadTypeRegistry.playS2C().decode(id, bytes);
        PlayPayloadHandler<class_8710> handler = (PlayPayloadHandler<class_8710>) RECEIVERS.get(id);
        if (handler == null) {
            throw new IllegalStateException("No client receiver for payload " + id);
        }
        class_310 client = class_310.method_1551();
        handler.receive(payload, () -> client);
    }

    public interface PlayPayloadHandler<T extends class_8710> {
        void receive(T payload, Context context);
    }

    public interface Context {
        class_310 client();
    }
}
