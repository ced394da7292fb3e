/* Stand-in for Minecraft (host game, not served): RegistryByteBuf, a Netty buffer with the game's write and read helpers. */
package net.minecraft;

import java.util.UUID;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.DuplicatedByteBuf;

@SuppressWarnings("deprecation")
public class class_9129 extends DuplicatedByteBuf {
    public class_9129(ByteBuf parent) {
        super(parent);
    }

    public class_9129 method_10797(UUID uuid) {
        writeLong(uuid.getMostSignificantBits());
        writeLong(uuid.getLeastSignificantBits());
        return this;
    }

    public UUID method_10790() {
        return new UUID(readLong(), readLong());
    }

    public class_9129 method_52997(int value) {
        writeByte(value);
        return this;
    }

    public class_9129 method_53002(int value) {
        writeInt(value);
        return this;
    }

    public class_9129 method_52941(float value) {
        writeFloat(value);
        return this;
    }
}
