/* Stand-in for Minecraft (host game, not served): ClientPlayerEntity, the local player on the client. */
package net.minecraft;

public class class_746 extends class_742 {
    protected final class_310 field_3937;
    public class_744 field_3913 = new class_744();

    public class_746(class_310 client, class_638 world, String name) {
        super(world, name);
        this.field_3937 = client;
    }

    @Override
    public void method_5773() {
        super.method_5773();
    }

    @Override
    public void method_7353(class_2561 message, boolean overlay) {
        method_73183().log("chat to " + getName() + ": " + message.getString());
    }
}
