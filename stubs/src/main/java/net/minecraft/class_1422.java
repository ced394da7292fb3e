/* Stand-in for Minecraft (host game, not served): FishEntity (registered as cod): flops on land. */
package net.minecraft;

public class class_1422 extends class_9866 {
    public class_1422(class_1299<? extends class_1422> type, class_1937 world) {
        super(type, world);
    }

    protected class_3414 method_6457() {
        return class_3417.FISH_FLOP;
    }
}
