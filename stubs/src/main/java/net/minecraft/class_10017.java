/* Stand-in for Minecraft (host game, not served): EntityRenderState, what a frame draws of an entity. */
package net.minecraft;

public class class_10017 {
    public class_1299<?> type;
    public String entityName = "";
    public double field_53325, field_53326, field_53327;
    public boolean field_53334;
    public float field_61822;
}
