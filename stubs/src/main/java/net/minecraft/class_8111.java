/* Stand-in for Minecraft (host game, not served): DamageTypes, the key of fall damage. */
package net.minecraft;

public final class class_8111 {
    public static final class_5321<class_8110> field_42345 = new class_5321<>(class_2960.method_60654("fall"));

    private class_8111() {
    }
}
