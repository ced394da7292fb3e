/* Stand-in for Minecraft (host game, not served): Registries, here the entity type registry. */
package net.minecraft;

public final class class_7923 {
    public static final Registry field_41177 = new Registry();

    private class_7923() {
    }

    /** The entity type registry: ids are "minecraft:" plus the type's name; an unknown id gives null. */
    public static final class Registry {
        public class_2960 method_10221(class_1299<?> type) {
            return class_2960.method_60655("minecraft", type.id());
        }

        public class_1299<?> method_63535(class_2960 id) {
            return id.toString().startsWith("minecraft:") ? class_1299.REGISTRY.get(id.method_12832()) : null;
        }
    }
}
