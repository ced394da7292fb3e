/* Stand-in for Minecraft (host game, not served): HeldItemRenderer, the first-person arm and held item. */
package net.minecraft;

public class class_759 {
    public void method_3228(class_742 player, float tickProgress, float pitch, class_1268 hand, float swingProgress, class_1799 item,
                            float equipProgress, class_4587 matrices, class_11659 queue, int light) {
        class_1937.LOG.accept("[render] first-person " + hand + " arm drawn holding " + item);
    }
}
