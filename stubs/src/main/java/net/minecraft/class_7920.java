/* Stand-in for Minecraft (host game, not served): the skin model kind. */
package net.minecraft;

public enum class_7920 {
    field_41123
}
