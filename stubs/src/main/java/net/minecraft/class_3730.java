/* Stand-in for Minecraft (host game, not served): SpawnReason. */
package net.minecraft;

public enum class_3730 {
    field_16459
}
