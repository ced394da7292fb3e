/* Stand-in for Minecraft (host game, not served): WardenEntity: anger at a target. */
package net.minecraft;

public class class_7260 extends class_1308 {
    public class_7260(class_1299<? extends class_7260> type, class_1937 world) {
        super(type, world);
    }

    private class_1297 angerTarget;

    public void method_42213(class_1297 target) {
        angerTarget = target;
        method_73183().log(this + " is angry at " + target);
    }
}
