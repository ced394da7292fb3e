/* Stand-in for Minecraft (host game, not served): skin asset holders; a texture asset names its texture id. */
package net.minecraft;

public final class class_12079 {
    private class_12079() {
    }

    public interface class_12081 {
        class_2960 texturePath();
    }

    public record class_10726(class_2960 id) implements class_12081 {
        @Override
        public class_2960 texturePath() {
            return id;
        }
    }
}
