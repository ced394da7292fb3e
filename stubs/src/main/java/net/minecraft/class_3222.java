/* Stand-in for Minecraft (host game, not served): ServerPlayerEntity, the server's copy of a player. */
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_3222 extends class_1657 {
    public class_3244 field_13987;
    private final MinecraftServer server;
    private class_1934 gameMode = class_1934.field_9215;

    public class_3222(MinecraftServer server, class_3218 world, String name) {
        super(world, name);
        this.server = server;
    }

    public MinecraftServer getServer() {
        return server;
    }

    public class_3218 method_51469() {
        return (class_3218) method_73183();
    }

    @Override
    public class_1934 method_68876() {
        return gameMode;
    }

    public void setGameMode(class_1934 gameMode) {
        this.gameMode = gameMode;
    }

    @Override
    public void method_7355() {
        field_13987.method_14364(new class_2596.Abilities(method_31549()));
    }

    @Override
    public void method_7353(class_2561 message, boolean overlay) {
        // The overlay flag is ignored, and only the text's string is sent; Minecraft passes the
        // flag so the message shows above the hotbar.
        field_13987.method_14364(new class_2596.Chat(message.getString()));
    }
}
