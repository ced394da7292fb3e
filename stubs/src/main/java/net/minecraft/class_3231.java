/* Stand-in for Minecraft (host game, not served): EntityTrackerEntry, the entity one tracker entry shows. */
package net.minecraft;

public class class_3231 {
    private final class_1297 field_14049;

    public class_3231(class_1297 entity) {
        this.field_14049 = entity;
    }
}
