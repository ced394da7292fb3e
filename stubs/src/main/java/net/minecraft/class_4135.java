/* Stand-in for Minecraft (host game, not served): PrioritizedGoal, a goal with its priority. */
package net.minecraft;

public class class_4135 {
    private final int priority;
    private final class_1352 field_18416;

    public class_4135(int priority, class_1352 goal) {
        this.priority = priority;
        this.field_18416 = goal;
    }
}
