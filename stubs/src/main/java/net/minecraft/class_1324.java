/* Stand-in for Minecraft (host game, not served): EntityAttributeInstance; the value is the base (no modifiers). */
package net.minecraft;

public class class_1324 {
    private double baseValue;

    public class_1324(double baseValue) {
        this.baseValue = baseValue;
    }

    public double method_6194() {
        return baseValue;
    }

    public void method_6192(double baseValue) {
        this.baseValue = baseValue;
    }
}
