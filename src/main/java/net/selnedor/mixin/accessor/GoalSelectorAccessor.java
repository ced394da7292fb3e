/*
 * Reads two collections held by a class_1355 through a cast: the set in field_6461 and the map in
 * field_18411. Both hold class_4135 values, and the map's key type is left as a wildcard.
 */
package net.selnedor.mixin.accessor;

import java.util.Map;
import java.util.Set;

import net.minecraft.class_1355;
import net.minecraft.class_4135;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_1355.class)
public interface GoalSelectorAccessor {

    @Accessor("field_6461")
    Set<class_4135> ghost$getGoals();

    @Accessor("field_18411")
    Map<?, class_4135> ghost$getGoalsByControl();
}
