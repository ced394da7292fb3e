/* Stand-in for Minecraft (host game, not served): IronGolemEntity: looking at a villager. */
package net.minecraft;

public class class_1439 extends class_1308 {
    public class_1439(class_1299<? extends class_1439> type, class_1937 world) {
        super(type, world);
    }

    private int lookingAtVillagerTicks;

    public int method_6502() {
        return lookingAtVillagerTicks;
    }

    public void method_6497(boolean looking) {
        lookingAtVillagerTicks = looking ? 400 : 0;
    }
}
