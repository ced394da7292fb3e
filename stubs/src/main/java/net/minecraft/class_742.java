/* Stand-in for Minecraft (host game, not served): AbstractClientPlayerEntity, a player as a client sees it. */
package net.minecraft;

public abstract class class_742 extends class_1657 {
    private class_1934 gameMode = class_1934.field_9215;

    protected class_742(class_638 world, String name) {
        super(world, name);
    }

    @Override
    public class_1934 method_68876() {
        return gameMode;
    }

    public void setGameMode(class_1934 gameMode) {
        this.gameMode = gameMode;
    }

    @Override
    public void method_7353(class_2561 message, boolean overlay) {
    }
}
