/* Stand-in for Minecraft (host game, not served): ModelPart, a part's rotation and pivot. */
package net.minecraft;

public class class_630 {
    public float field_3654, field_3675, field_3657, field_3656, field_3655;

    public void reset() {
        field_3654 = field_3675 = field_3657 = field_3656 = field_3655 = 0;
    }

    @Override
    public String toString() {
        return String.format(java.util.Locale.ROOT, "pitch %.3f yaw %.3f", field_3654, field_3675);
    }
}
