/* Stand-in for Minecraft (host game, not served): RenderLayer, here the texture it draws with. */
package net.minecraft;

public record class_1921(class_2960 texture) {
}
