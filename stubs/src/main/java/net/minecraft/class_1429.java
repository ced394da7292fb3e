/* Stand-in for Minecraft (host game, not served): AnimalEntity: breeding item (bread in the stand-in), age and love. */
package net.minecraft;

public abstract class class_1429 extends class_1308 {
    protected class_1429(class_1299<? extends class_1429> type, class_1937 world) {
        super(type, world);
    }

    private int breedingAge;
    private int loveTicks;

    public boolean method_6481(class_1799 stack) {
        return stack.method_31574(class_1802.BREAD);
    }

    public int method_5618() {
        return breedingAge;
    }

    public boolean method_6482() {
        return loveTicks <= 0;
    }

    public void method_6480(class_1657 player) {
        loveTicks = 600;
        method_73183().log(this + " is in love (fed by " + player + ")");
    }

    public boolean isInLove() {
        return loveTicks > 0;
    }
}
