/* Stand-in for Fabric API (not served): the payload types of one direction, each id with the codec that turns it into bytes and back. */
package net.fabricmc.fabric.api.networking.v1;

import java.util.LinkedHashMap;
import java.util.Map;

import io.netty.buffer.Unpooled;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public final class PayloadTypeRegistry<B> {
    /**
     * Only the play directions exist here; Fabric also has configuration-phase registries.
     */
    private static final PayloadTypeRegistry<class_9129> PLAY_S2C = new PayloadTypeRegistry<>("S2C");
    private static final PayloadTypeRegistry<class_9129> PLAY_C2S = new PayloadTypeRegistry<>("C2S");

    private final String direction;
    private final Map<class_8710.class_9154<?>, class_9139<? super class_9129, ?>> codecs = new LinkedHashMap<>();

    private PayloadTypeRegistry(String direction) {
        this.direction = direction;
    }

    public static PayloadTypeRegistry<class_9129> playS2C() {
        return PLAY_S2C;
    }

    public static PayloadTypeRegistry<class_9129> playC2S() {
        return PLAY_C2S;
    }

    /**
     * Returns nothing here, whereas Fabric's register returns the payload type it builds from id
     * and codec.
     */
    public <T extends class_8710> void register(class_8710.class_9154<T> id, class_9139<? super B, T> codec) {
        if (codecs.containsKey(id)) {
            throw new IllegalArgumentException("Packet type " + id + " is already registered!");
        }
        @SuppressWarnings("unchecked")
        class_9139<? super class_9129, ?> asRegistryCodec = (class_9139<? super class_9129, ?>) (class_9139<?, ?>) codec;
        codecs.put(id, asRegistryCodec);
    }

    /** The payload's bytes, written with the codec registered for its id. */
    @SuppressWarnings("unchecked")
    public byte[] encode(class_8710 payload) {
        // encode and decode have no counterpart in Fabric's public registry; the game's networking
        // does this coding itself.
        class_9139<? super class_9129, class_8710> codec = (class_9139<? super class_9129, class_8710>) codecs.get(payload.method_56479());
        if (codec == null) {
            throw new IllegalArgumentException("Payload type " + payload.method_56479() + " is not registered for " + direction);
        }
        class_9129 buf = new class_9129(Unpooled.buffer());
        codec.encode(buf, payload);
        byte[] bytes = new byte[buf.readableBytes()];
        buf.readBytes(bytes);
        return bytes;
    }

    /** The payload read back from its bytes with the codec registered for id. */
    public class_8710 decode(class_8710.class_9154<?> id, byte[] bytes) {
        class_9139<? super class_9129, ?> codec = codecs.get(id);
        if (codec == null) {
            throw new IllegalArgumentException("Payload type " + id + " is not registered for " + direction);
        }
        class_9129 buf = new class_9129(Unpooled.wrappedBuffer(bytes));
        class_8710 payload = (class_8710) codec.decode(buf);
        if (buf.isReadable()) {
            throw new IllegalStateException("Payload " + id + " left " + buf.readableBytes() + " bytes unread");
        }
        return payload;
    }

    @Override
    public String toString() {
        return codecs.keySet().toString();
    }
}
