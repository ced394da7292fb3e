/*
 * Lets callers invoke class_1297's method_5712 directly, passing a class_2338 and a class_2680,
 * after casting an entity to this interface.
 */
package net.selnedor.mixin.accessor;

import net.minecraft.class_1297;
import net.minecraft.class_2338;
import net.minecraft.class_2680;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(class_1297.class)
public interface EntityStepSoundAccessor {

    @Invoker("method_5712")
    void invokePlayStepSound(class_2338 pos, class_2680 state);
}
