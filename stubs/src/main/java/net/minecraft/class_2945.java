/* Stand-in for Minecraft (host game, not served): DataTracker, an entity's tracked values with dirty flags and their wire form. */
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

public class class_2945 {
    /** A value type that tracked data can hold, with its wire form. */
    public record Handler<T>(int wireId, class_9139<class_9129, T> codec) {
    }

    public static final Handler<Byte> BYTE = new Handler<>(0, class_9139.method_56438((v, b) -> b.writeByte(v), class_9129::readByte));
    public static final Handler<Integer> INTEGER = new Handler<>(1, class_9139.method_56438((v, b) -> b.writeInt(v), class_9129::readInt));
    public static final Handler<Float> FLOAT = new Handler<>(2, class_9139.method_56438((v, b) -> b.writeFloat(v), class_9129::readFloat));
    public static final Handler<Boolean> BOOLEAN = new Handler<>(3, class_9139.method_56438((v, b) -> b.writeBoolean(v), class_9129::readBoolean));
    public static final Handler<class_4050> POSE = new Handler<>(4, class_9139.method_56438(
            (v, b) -> b.writeByte(v.ordinal()), b -> class_4050.values()[b.readByte()]));
    private static final List<Handler<?>> HANDLERS = List.of(BYTE, INTEGER, FLOAT, BOOLEAN, POSE);

    /** A tracked value's slot: its id within the entity and its type. */
    public record Key<T>(int id, Handler<T> handler) {
    }

    private static final class Entry<T> {
        final Key<T> key;
        final T defaultValue;
        T value;
        boolean dirty;

        Entry(Key<T> key, T value) {
            this.key = key;
            this.defaultValue = value;
            this.value = value;
        }

        class_7834<T> serialize() {
            return new class_7834<>(key.id(), key.handler(), value);
        }
    }

    private final Map<Integer, Entry<?>> entries = new TreeMap<>();
    private boolean dirty;

    public <T> void define(Key<T> key, T value) {
        entries.put(key.id(), new Entry<>(key, value));
    }

    @SuppressWarnings("unchecked")
    public <T> T get(Key<T> key) {
        return ((Entry<T>) entries.get(key.id())).value;
    }

    @SuppressWarnings("unchecked")
    public <T> void set(Key<T> key, T value) {
        Entry<T> entry = (Entry<T>) entries.get(key.id());
        if (!Objects.equals(entry.value, value)) {
            entry.value = value;
            entry.dirty = true;
            dirty = true;
        }
    }

    /** The entries changed since the last call, clearing their dirty flags; null when nothing changed. */
    public List<class_7834<?>> method_46357() {
        if (!dirty) {
            return null;
        }
        List<class_7834<?>> changed = new ArrayList<>();
        for (Entry<?> entry : entries.values()) {
            if (entry.dirty) {
                entry.dirty = false;
                changed.add(entry.serialize());
            }
        }
        dirty = false;
        return changed;
    }

    /** Every entry that differs from its default, as sent when an entity is first shown; null when none. */
    public List<class_7834<?>> getChangedEntries() {
        List<class_7834<?>> changed = new ArrayList<>();
        for (Entry<?> entry : entries.values()) {
            if (!Objects.equals(entry.value, entry.defaultValue)) {
                changed.add(entry.serialize());
            }
        }
        return changed.isEmpty() ? null : changed;
    }

    /** Applies received entries; an entry whose id or type this tracker lacks is skipped. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void method_12779(List<class_7834<?>> received) {
        for (class_7834<?> item : received) {
            Entry entry = entries.get(item.id());
            if (entry != null && entry.key.handler() == item.handler()) {
                entry.value = item.value();
            }
        }
    }

    @Override
    public String toString() {
        StringBuilder s = new StringBuilder();
        entries.forEach((id, entry) -> s.append(s.length() == 0 ? "" : ",").append(id).append('=').append(entry.value));
        return s.toString();
    }

    /** One entry on the wire: id byte, type byte, value. */
    public record class_7834<T>(int id, Handler<T> handler, T value) {
        public void method_46361(class_9129 buf) {
            buf.writeByte(id);
            buf.writeByte(handler.wireId());
            handler.codec().encode(buf, value);
        }

        public static class_7834<?> method_46362(class_9129 buf, int id) {
            Handler<?> handler = HANDLERS.get(buf.readUnsignedByte());
            return read(buf, id, handler);
        }

        private static <T> class_7834<T> read(class_9129 buf, int id, Handler<T> handler) {
            return new class_7834<>(id, handler, handler.codec().decode(buf));
        }
    }
}
