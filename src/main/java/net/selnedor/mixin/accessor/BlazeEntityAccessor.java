/*
 * Lets code cast a class_1545 to this interface to call its method_6993 setter and method_6994
 * getter for one boolean.
 */
package net.selnedor.mixin.accessor;

import net.minecraft.class_1545;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(class_1545.class)
public interface BlazeEntityAccessor {
    @Invoker("method_6993")
    void invokeSetFireActive(boolean fireActive);

    @Invoker("method_6994")
    boolean invokeIsFireActive();
}
