/* Stand-in for Minecraft (host game, not served): LlamaEntity: spits at a target. */
package net.minecraft;

public class class_1501 extends class_1496 {
    public class_1501(class_1299<? extends class_1501> type, class_1937 world) {
        super(type, world);
    }

    public void method_7105(class_1309 target, float pullProgress) {
        class_1676.shootAt(this, target, class_1299.LLAMA_SPIT);
    }
}
