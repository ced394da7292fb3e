/* Stand-in for Minecraft (host game, not served): BipedEntityRenderState. */
package net.minecraft;

public class class_10034 extends class_10042 {
}
