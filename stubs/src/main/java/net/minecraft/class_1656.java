/* Stand-in for Minecraft (host game, not served): PlayerAbilities. */
package net.minecraft;

public class class_1656 {
    public boolean field_7477;
    public boolean field_7478;
    public boolean field_7479;
    private float flySpeed = 0.05F;

    public void method_7248(float flySpeed) {
        this.flySpeed = flySpeed;
    }

    public float getFlySpeed() {
        return flySpeed;
    }

    public void copyFrom(class_1656 other) {
        field_7477 = other.field_7477;
        field_7478 = other.field_7478;
        field_7479 = other.field_7479;
        flySpeed = other.flySpeed;
    }

    @Override
    public String toString() {
        return "allowFlying=" + field_7478 + " flying=" + field_7479 + " flySpeed=" + flySpeed;
    }
}
