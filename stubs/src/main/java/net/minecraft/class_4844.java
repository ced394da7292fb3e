/* Stand-in for Minecraft (host game, not served): Uuids and its UUID packet codec (two longs). */
package net.minecraft;

import java.util.UUID;

import io.netty.buffer.ByteBuf;

public final class class_4844 {
    public static final class_9139<ByteBuf, UUID> field_48453 = class_9139.method_56438(
            (uuid, buf) -> buf.writeLong(uuid.getMostSignificantBits()).writeLong(uuid.getLeastSignificantBits()),
            buf -> new UUID(buf.readLong(), buf.readLong()));

    private class_4844() {
    }
}
