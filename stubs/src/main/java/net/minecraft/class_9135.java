/* Stand-in for Minecraft (host game, not served): PacketCodecs for booleans, bytes and strings. */
package net.minecraft;

import java.nio.charset.StandardCharsets;

import io.netty.buffer.ByteBuf;

public final class class_9135 {
    public static final class_9139<ByteBuf, Boolean> field_48547 = class_9139.method_56438(
            (value, buf) -> buf.writeBoolean(value), ByteBuf::readBoolean);
    public static final class_9139<ByteBuf, Byte> field_48548 = class_9139.method_56438(
            (value, buf) -> buf.writeByte(value), ByteBuf::readByte);
    /** A string as its UTF-8 length (an int) followed by the bytes. */
    public static final class_9139<ByteBuf, String> field_48554 = class_9139.method_56438(
            (value, buf) -> {
                byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
                buf.writeInt(bytes.length);
                buf.writeBytes(bytes);
            },
            buf -> {
                byte[] bytes = new byte[buf.readInt()];
                buf.readBytes(bytes);
                return new String(bytes, StandardCharsets.UTF_8);
            });

    private class_9135() {
    }
}
