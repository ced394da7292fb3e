/* Stand-in for Minecraft (host game, not served): WorldSavePath. */
package net.minecraft;

public enum class_5218 {
    field_24188
}
