/* Stand-in for Minecraft (host game, not served): EntityPose, the poses the mod sets or reads. */
package net.minecraft;

public enum class_4050 {
    field_18076, field_18079, field_18081, field_30095, field_37422, field_37423, field_47246, field_47247, field_47248
}
