/* Stand-in for Minecraft (host game, not served): PlayerEntityRenderer, drawing players with their skin. */
package net.minecraft;

public class class_1007 extends class_922<class_11890, class_10055, class_591> {
    private static final class_2960 DEFAULT_SKIN = class_2960.method_60655("minecraft", "entity/player/wide/steve");

    public class_1007() {
        super(new class_591(new class_630()), 0.5F);
    }

    @Override
    public class_10055 createRenderState() {
        return new class_10055();
    }

    @Override
    public void updateRenderState(class_11890 player, class_10055 state, float tickDelta) {
        method_62604(player, state, tickDelta);
    }

    public void method_62604(class_11890 player, class_10055 state, float tickDelta) {
        super.updateRenderState(player, state, tickDelta);
        state.field_53528 = player.method_5628();
        // Every player gets the default wide skin here; the game's renderer takes each player's
        // own skin.
        state.field_53520 = class_8685.method_74884(new class_12079.class_10726(DEFAULT_SKIN), null, null, class_7920.field_41123);
    }

    @Override
    public class_2960 method_3885(class_10055 state) {
        return state.field_53520.body().texturePath();
    }
}
