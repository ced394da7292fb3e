/* Stand-in for Minecraft (host game, not served): GameEvent, with its Emitter. */
package net.minecraft;

public record class_5712(String id) {
    public static final class_5712 field_45148 = new class_5712("entity_action");
    public static final class_5712 field_39446 = new class_5712("teleport");

    public record class_7397(class_1297 source) {
        public static class_7397 method_43285(class_1297 source) {
            return new class_7397(source);
        }
    }
}
