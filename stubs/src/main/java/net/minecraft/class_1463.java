/* Stand-in for Minecraft (host game, not served): RabbitEntity: jump ticks, jump duration and last ground state (plain fields). */
package net.minecraft;

public class class_1463 extends class_1429 {
    public class_1463(class_1299<? extends class_1463> type, class_1937 world) {
        super(type, world);
    }

    private int field_6851;
    private int field_6849;
    private boolean field_6850;
}
