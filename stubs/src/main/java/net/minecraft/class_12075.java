/* Stand-in for Minecraft (host game, not served): CameraRenderState. */
package net.minecraft;

public class class_12075 {
}
