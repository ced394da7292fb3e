/*
 * Exposes the class_1297 stored in field_14049 of a class_3231, reached by casting to this
 * interface.
 */
package net.selnedor.mixin.accessor;

import net.minecraft.class_1297;
import net.minecraft.class_3231;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_3231.class)
public interface EntityTrackerEntryAccessor {

    @Accessor("field_14049")
    class_1297 getEntity();
}
