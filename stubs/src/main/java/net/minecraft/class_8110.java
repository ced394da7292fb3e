/* Stand-in for Minecraft (host game, not served): DamageType, named here only by its registry keys (class_8111). */
package net.minecraft;

public final class class_8110 {
    private class_8110() {
    }
}
