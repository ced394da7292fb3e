/* Stand-in for Minecraft (host game, not served): the water animals: they breathe under water. */
package net.minecraft;

public abstract class class_9866 extends class_1308 {
    protected class_9866(class_1299<? extends class_9866> type, class_1937 world) {
        super(type, world);
    }

    @Override
    public boolean method_6094() {
        return true;
    }
}
