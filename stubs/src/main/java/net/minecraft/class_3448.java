/* Stand-in for Minecraft (host game, not served): StatType, giving one statistic per item. */
package net.minecraft;

public record class_3448(String name) {
    public class_3445 method_14956(class_1792 item) {
        return new class_3445(name + ":" + item);
    }
}
