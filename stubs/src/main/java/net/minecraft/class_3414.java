/* Stand-in for Minecraft (host game, not served): SoundEvent. */
package net.minecraft;

public record class_3414(String id) {
    @Override
    public String toString() {
        return id;
    }
}
