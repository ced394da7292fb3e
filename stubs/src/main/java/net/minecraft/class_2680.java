/* Stand-in for Minecraft (host game, not served): BlockState, a block with its property values. */
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public final class class_2680 {
    private final class_2248 block;
    private final Map<class_2769<?>, Object> properties;

    class_2680(class_2248 block, Map<class_2769<?>, Object> properties) {
        this.block = block;
        this.properties = properties;
    }

    public class_2248 getBlock() {
        return block;
    }

    public boolean method_51366() {
        return block.isSolid();
    }

    public class_3610 method_26227() {
        return block.fluid();
    }

    public boolean method_26164(class_6862<class_2248> tag) {
        return block.isIn(tag);
    }

    public boolean method_28498(class_2769<?> property) {
        return properties.containsKey(property);
    }

    @SuppressWarnings("unchecked")
    public <T> T method_11654(class_2769<T> property) {
        if (!properties.containsKey(property)) {
            throw new IllegalArgumentException("Cannot get property " + property.name() + " as it does not exist in " + block);
        }
        return (T) properties.get(property);
    }

    public <T> class_2680 with(class_2769<T> property, T value) {
        // Builds a new state on each call; the game returns a shared precomputed state, so equal
        // states there are one object, here they are not.
        Map<class_2769<?>, Object> changed = new LinkedHashMap<>(properties);
        changed.put(property, value);
        return new class_2680(block, changed);
    }

    @Override
    public String toString() {
        StringBuilder s = new StringBuilder(block.toString());
        properties.forEach((property, value) -> s.append('[').append(property.name()).append('=').append(value).append(']'));
        return s.toString();
    }
}
