/*
 * Client-to-server packet carrying one player's morph state: the player UUID, a list of serialized
 * tracked-data entries, two int timers and a float health. The entry list has its own codec that
 * writes each entry and then the byte 255, so no length is sent. The main codec writes the fields
 * in a fixed order, and the decoder reads them back in exactly that order.
 */
package net.selnedor.network;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.class_2945;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public record MorphDataSyncC2SPayload(UUID playerUUID, List<class_2945.class_7834<?>> entries, int hurtTime, int deathTime, float health) implements class_8710 {
    public static final class_8710.class_9154<MorphDataSyncC2SPayload> ID = new class_8710.class_9154<>(class_2960.method_60655("ghost", "morph_data_sync_c2s"));
    // 条目列表以 255 作为结束标记
    private static final class_9139<class_9129, List<class_2945.class_7834<?>>> ENTRIES_CODEC = new class_9139<class_9129, List<class_2945.class_7834<?>>>() {
        @Override
        public void encode(class_9129 buf, List<class_2945.class_7834<?>> entries) {
            for (class_2945.class_7834<?> entry : entries) {
                entry.method_46361(buf);
            }
            // An empty list encodes as the terminator byte alone.
            buf.method_52997(255);
        }

        @Override
        public List<class_2945.class_7834<?>> decode(class_9129 buf) {
            List<class_2945.class_7834<?>> list = new ArrayList<>();
            int id;
            // Each entry's id is read as an unsigned byte and passed to method_46362 to read the
            // rest of the entry. This only works if no entry id equals 255, since that value
            // always ends the list.
            while ((id = buf.readUnsignedByte()) != 255) {
                list.add(class_2945.class_7834.method_46362(buf, id));
            }
            return list;
        }
    };
    /**
     * Layout: UUID, the entries with their terminator, then hurtTime, deathTime and health.
     * readInt and readFloat each consume 4 bytes, so the fixed tail is 12 bytes.
     */
    public static final class_9139<class_9129, MorphDataSyncC2SPayload> CODEC = class_9139.method_56438(
            (value, buf) -> {
                buf.method_10797(value.playerUUID());
                ENTRIES_CODEC.encode(buf, value.entries());
                // These writes must stay in step with the readInt, readInt and readFloat calls
                // below, or every later field is misread.
                buf.method_53002(value.hurtTime);
                buf.method_53002(value.deathTime);
                buf.method_52941(value.health);
            },
            buf -> {
                UUID uuid = buf.method_10790();
                List<class_2945.class_7834<?>> entries = ENTRIES_CODEC.decode(buf);
                int hurtTime = buf.readInt();
                int deathTime = buf.readInt();
                float health = buf.readFloat();
                return new MorphDataSyncC2SPayload(uuid, entries, hurtTime, deathTime,health);
            }
    );
    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() { return ID; }
}
