/* Stand-in for Minecraft (host game, not served): GameMode. */
package net.minecraft;

public enum class_1934 {
    field_9215, field_9220, field_9216, field_9219
}
