/*
 * Gives getter and setter access to ten fields of class_1477 through a cast: one class_243 in
 * field_54298 and nine floats, each field with exactly one getter and one setter. Each accessor
 * touches only its own field, so related fields must be written one by one, with a separate setter
 * call for each.
 */
package net.selnedor.mixin.accessor;

import net.minecraft.class_1477;
import net.minecraft.class_243;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_1477.class)
public interface SquidEntityAccessor {

    /**
     * Here the setter is declared before the getter. Declaration order has no effect on the
     * generated accessors.
     */
    @Accessor("field_54298")
    void setSwimVec(class_243 swimVec);

    @Accessor("field_54298")
    class_243 getSwimVec();

    @Accessor("field_6908")
    float getThrustTimer();

    @Accessor("field_6908")
    void setThrustTimer(float thrustTimer);

    @Accessor("field_6912")
    float getThrustTimerSpeed();

    @Accessor("field_6912")
    void setThrustTimerSpeed(float thrustTimerSpeed);

    @Accessor("field_6904")
    float getTentacleAngle();

    @Accessor("field_6904")
    void setTentacleAngle(float tentacleAngle);

    @Accessor("field_6900")
    float getLastTentacleAngle();

    @Accessor("field_6900")
    void setLastTentacleAngle(float lastTentacleAngle);

    @Accessor("field_6907")
    float getTiltAngle();

    @Accessor("field_6907")
    void setTiltAngle(float tiltAngle);

    @Accessor("field_6905")
    float getLastTiltAngle();

    @Accessor("field_6905")
    void setLastTiltAngle(float lastTiltAngle);

    @Accessor("field_6903")
    float getRollAngle();

    @Accessor("field_6903")
    void setRollAngle(float rollAngle);

    @Accessor("field_6906")
    float getLastRollAngle();

    @Accessor("field_6906")
    void setLastRollAngle(float lastRollAngle);

    @Accessor("field_6913")
    float getTurningSpeed();

    @Accessor("field_6913")
    void setTurningSpeed(float turningSpeed);
}
