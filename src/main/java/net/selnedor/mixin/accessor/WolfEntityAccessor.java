/*
 * Reads and writes the two boolean fields field_6944 and field_6951 of a class_1493 by casting an
 * instance to this interface.
 */
package net.selnedor.mixin.accessor;

import net.minecraft.class_1493;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_1493.class)
public interface WolfEntityAccessor {
    @Accessor("field_6944")
    void setFurWet(boolean furWet);

    @Accessor("field_6944")
    boolean isFurWet();

    @Accessor("field_6951")
    void setCanShakeWaterOff(boolean canShakeWaterOff);

    @Accessor("field_6951")
    boolean getCanShakeWaterOff();
}
