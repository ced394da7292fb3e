/* Stand-in for Minecraft (host game, not served): InGameHud, the status bars and hotbar of one frame. */
package net.minecraft;

public class class_329 {
    public void render(class_332 context, class_1657 player) {
        int top = context.method_51443() - 39;
        int right = context.method_51421() / 2 + 91;
        int left = context.method_51421() / 2 - 91;
        // Passes current health as both last and present health, with zero absorption, where
        // Minecraft tracks earlier health so hearts can blink.
        method_37298(context, player, left, top, 10, -1, player.getMaxHealth(), (int) player.method_6032(), (int) player.method_6032(), 0, false);
        method_58477(context, player, top, right);
        method_65022(context, player, 10, top, right);
        context.element("hotbar (" + player.method_6047() + " | " + player.method_6079() + ")");
    }

    private void method_58477(class_332 context, class_1657 player, int top, int right) {
        context.element("food bar");
    }

    private void method_37298(class_332 context, class_1657 player, int x, int y, int lines, int regeneratingHeartIndex, float maxHealth,
                              int lastHealth, int health, int absorption, boolean blinking) {
        context.element("health bar " + health + "/" + (int) maxHealth);
    }

    private void method_65022(class_332 context, class_1657 player, int heartCount, int top, int left) {
        if (player.method_5869() || player.method_5669() < player.method_5748()) {
            context.element("air bubbles " + player.method_5669() + "/" + player.method_5748());
        }
    }
}
