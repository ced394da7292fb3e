/*
 * Gets and sets the boolean field_33487 of a class_6053 through a cast. Both accessors target that
 * same field.
 */
package net.selnedor.mixin.accessor;

import net.minecraft.class_6053;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_6053.class)
public interface GoatEntityAccessor {
    @Accessor("field_33487")
    boolean getPreparingRam();

    @Accessor("field_33487")
    void setPreparingRam(boolean preparingRam);
}
