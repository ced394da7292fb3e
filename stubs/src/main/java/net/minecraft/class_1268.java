/* Stand-in for Minecraft (host game, not served): Hand. */
package net.minecraft;

public enum class_1268 {
    field_5808, field_5810
}
