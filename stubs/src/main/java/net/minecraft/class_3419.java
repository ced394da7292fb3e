/* Stand-in for Minecraft (host game, not served): SoundCategory. */
package net.minecraft;

public enum class_3419 {
    NEUTRAL, HOSTILE, field_15248
}
