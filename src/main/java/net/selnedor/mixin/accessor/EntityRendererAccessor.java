/*
 * Reads the float field_4673 of any class_897. PlayerShadowMixin scales this value for morphed
 * players.
 */
package net.selnedor.mixin.accessor;

import net.minecraft.class_897;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_897.class)
public interface EntityRendererAccessor {

    @Accessor("field_4673")
    float getShadowRadius();
}
