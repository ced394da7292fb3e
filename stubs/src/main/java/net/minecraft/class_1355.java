/* Stand-in for Minecraft (host game, not served): GoalSelector. The goal set is reachable both under
 * the name the mod's reflection uses (goals) and under the name its accessor uses (field_6461). */
package net.minecraft;

import java.util.EnumMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class class_1355 {
    private final Set<class_4135> goals = new LinkedHashSet<>();
    private final Set<class_4135> field_6461 = goals;
    private final Map<class_4050, class_4135> field_18411 = new EnumMap<>(class_4050.class);

    public void add(int priority, class_1352 goal) {
        goals.add(new class_4135(priority, goal));
    }
}
