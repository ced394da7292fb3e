/* Stand-in for Minecraft (host game, not served): ActionResult. */
package net.minecraft;

public enum class_1269 {
    SUCCESS, PASS, field_5814, field_21466
}
