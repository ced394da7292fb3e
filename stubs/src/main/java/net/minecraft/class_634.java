/* Stand-in for Minecraft (host game, not served): ClientPlayNetworkHandler, the client's end of its connection. */
package net.minecraft;

import java.util.function.BiConsumer;

public class class_634 {
    private final class_310 client;
    /** Where this client's payloads go (wired by the stand-in game to the server). */
    public BiConsumer<class_8710.class_9154<?>, byte[]> payloadSink = (id, bytes) -> { };

    public class_634(class_310 client) {
        this.client = client;
    }

    public class_310 client() {
        return client;
    }

    public class_638 world() {
        return client.field_1687;
    }

    public class_746 player() {
        return client.field_1724;
    }

    public void onPacket(class_2596 packet) {
        if (client.field_1687 != null) {
            packet.apply(this);
        }
    }
}
