/* Stand-in for Minecraft (host game, not served): SheepEntity: wool colour; status 10 is eating grass. */
package net.minecraft;

public class class_1472 extends class_1429 {
    public class_1472(class_1299<? extends class_1472> type, class_1937 world) {
        super(type, world);
    }

    private class_1767 color = class_1767.WHITE;

    public class_1767 method_6633() {
        return color;
    }

    public void setColor(class_1767 color) {
        this.color = color;
    }
}
