/* Stand-in for Minecraft (host game, not served): GoalSelector, its goal set under the name that the
 * mod's reflection and accessor use (field_6461). */
package net.minecraft;

import java.util.EnumMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class class_1355 {
    private final Set<class_4135> field_6461 = new LinkedHashSet<>();
    private final Map<class_4050, class_4135> field_18411 = new EnumMap<>(class_4050.class);

    public void add(int priority, class_1352 goal) {
        field_6461.add(new class_4135(priority, goal));
    }
}
