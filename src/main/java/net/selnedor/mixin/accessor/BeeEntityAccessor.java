/*
 * Exposes four class_4466 methods through Mixin invokers, callable by casting an instance to this
 * interface. They form two pairs, each a boolean setter with a matching boolean getter.
 */
package net.selnedor.mixin.accessor;

import net.minecraft.class_4466;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(class_4466.class)
public interface BeeEntityAccessor {

    @Invoker("method_21806")
    void invokeSetHasStung(boolean hasStung);

    @Invoker("method_21785")
    boolean invokeHasStung();

    @Invoker("method_21808")
    void invokeSetNearTarget(boolean nearTarget);

    @Invoker("method_21786")
    boolean invokeIsNearTarget();
}
