/* Stand-in for Minecraft (host game, not served): MinecraftClient, the one local client: its player,
 * world, crosshair target, key bindings, task queue and tick. */
package net.minecraft;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;

public class class_310 implements Executor {
    private static class_310 instance;
    public class_746 field_1724;
    public class_638 field_1687;
    public class_437 field_1755;
    public class_239 field_1765;
    public final class_315 field_1690 = new class_315();
    public final class_636 field_1761 = new class_636(this);
    public class_634 networkHandler;
    private final Thread thread = Thread.currentThread();
    private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();
    private final class_9779 tickCounter = new class_9779();
    private final class_898 entityRenderDispatcher = new class_898();

    public class_310() {
        instance = this;
    }

    public static class_310 method_1551() {
        return instance;
    }

    @Override
    public void execute(Runnable task) {
        if (Thread.currentThread() == thread) {
            task.run();
        } else {
            tasks.add(task);
        }
    }

    public void runTasks() {
        Runnable task;
        while ((task = tasks.poll()) != null) {
            task.run();
        }
    }

    /**
     * Only drains queued tasks and ticks the world's entities; the game's tick also handles input,
     * screens and the interaction manager.
     */
    public void tick() {
        runTasks();
        if (field_1687 != null) {
            field_1687.tickEntities();
        }
    }

    public class_9779 method_61966() {
        return tickCounter;
    }

    public class_898 method_1561() {
        return entityRenderDispatcher;
    }
}
