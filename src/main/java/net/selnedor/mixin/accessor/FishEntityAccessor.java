/*
 * Calls class_1422's method_6457 through a cast and returns the class_3414 it yields.
 */
package net.selnedor.mixin.accessor;

import net.minecraft.class_1422;
import net.minecraft.class_3414;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(class_1422.class)
public interface FishEntityAccessor {
    @Invoker("method_6457")
    class_3414 invokeFlopSound();
}
