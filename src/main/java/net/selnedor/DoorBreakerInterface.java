/*
 * Declares one hook, ghost_tryBreakDoor, that implementers run against a class_1937.
 */
package net.selnedor;

import net.minecraft.class_1937;

public interface DoorBreakerInterface {
    void ghost_tryBreakDoor(class_1937 world);
}
