/* Stand-in for Minecraft (host game, not served): ClientPlayerInteractionManager, the local player's
 * hands: what the client does itself and what it asks the server to do. */
package net.minecraft;

public class class_636 {
    /** The server's half of each action, wired by the stand-in game. */
    public interface ServerSide {
        void attack(int entityId);

        void interact(int entityId, class_1268 hand);

        void useItem(class_1268 hand);

        void stopUsingItem();
    }

    private class_310 field_3712;
    public ServerSide server;

    public class_636(class_310 client) {
        this.field_3712 = client;
    }

    public void attackEntity(class_746 player, class_1297 target) {
        server.attack(target.method_5628());
        player.method_7324(target);
    }

    public class_1269 interactEntity(class_746 player, class_1297 entity, class_1268 hand) {
        server.interact(entity.method_5628(), hand);
        return player.method_7287(entity, hand);
    }

    public class_1269 interactItem(class_746 player, class_1268 hand) {
        server.useItem(hand);
        class_1799 stack = player.method_5998(hand);
        return stack.method_7960() ? class_1269.PASS : stack.method_7909().method_7836(player.method_73183(), player, hand);
    }

    public void stopUsingItem(class_746 player) {
        server.stopUsingItem();
        player.stopUsingItem();
    }

    /** Uses the block: a door that a hand can open (a wooden one) opens or closes. */
    public class_1269 method_2896(class_746 player, class_1268 hand, class_3965 hitResult) {
        class_2680 state = player.method_73183().method_8320(hitResult.method_17777());
        if (state.method_28498(class_2741.field_12537) && state.method_26164(class_3481.field_15494)) {
            class_2680 toggled = state.with(class_2741.field_12537, !state.method_11654(class_2741.field_12537));
            player.method_73183().setBlockState(hitResult.method_17777(), toggled);
            player.method_73183().log(hitResult.method_17777() + " is now " + toggled);
            return class_1269.SUCCESS;
        }
        return class_1269.PASS;
    }

    /** Breaks the block at once, as a player with the right tool would. */
    public boolean method_2910(class_2338 pos, class_2350 direction) {
        class_1937 world = field_3712.field_1687;
        if (world == null || !world.method_8320(pos).method_51366()) {
            return false;
        }
        world.method_8650(pos, false);
        return true;
    }
}
