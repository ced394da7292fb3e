/* Stand-in for Minecraft (host game, not served): DyeColor. */
package net.minecraft;

public enum class_1767 {
    WHITE, field_7966
}
