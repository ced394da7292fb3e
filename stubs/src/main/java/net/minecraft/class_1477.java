/* Stand-in for Minecraft (host game, not served): SquidEntity: swim and animation fields (plain). */
package net.minecraft;

public class class_1477 extends class_9866 {
    public class_1477(class_1299<? extends class_1477> type, class_1937 world) {
        super(type, world);
    }

    private class_243 field_54298 = class_243.field_1353;
    private float field_6908, field_6912 = 0.1F, field_6904, field_6900, field_6907, field_6905, field_6903, field_6906, field_6913;
}
