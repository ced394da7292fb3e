/*
 * Gives read and write access to three fields of class_1463 through a cast: the ints field_6851
 * and field_6849 and the boolean field_6850. Each field has one getter and one setter.
 */
package net.selnedor.mixin.accessor;

import net.minecraft.class_1463;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_1463.class)
public interface RabbitEntityAccessor {
    @Accessor("field_6851")
    int getJumpTicks();

    @Accessor("field_6851")
    void setJumpTicks(int jumpTicks);

    @Accessor("field_6849")
    int getJumpDuration();

    @Accessor("field_6849")
    void setJumpDuration(int jumpDuration);

    @Accessor("field_6850")
    boolean getLastOnGround();

    @Accessor("field_6850")
    void setLastOnGround(boolean lastOnGround);
}
