/* Stand-in for Minecraft (host game, not served): the integrated server. One overworld with a save
 * folder, a task queue for work handed in from other threads, and a tick. */
package net.minecraft.server;

import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;

import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5218;

public class MinecraftServer implements Executor {
    private final Path saveDir;
    private final Map<class_2338, class_2680> blocks;
    private final Thread thread = Thread.currentThread();
    private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();
    private class_3218 overworld;

    public MinecraftServer(Path saveDir, Map<class_2338, class_2680> blocks) {
        this.saveDir = saveDir;
        this.blocks = blocks;
    }

    public void start() {
        method_3735();
    }

    private void method_3735() {
        overworld = new class_3218(this, blocks);
    }

    public class_3218 method_30002() {
        return overworld;
    }

    public Path method_27050(class_5218 savePath) {
        return saveDir;
    }

    public List<class_3222> getPlayers() {
        return overworld.getPlayers();
    }

    /** Runs the task now on the server's thread, else queues it for the next tick. */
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

    public void tick() {
        runTasks();
        overworld.tickEntities();
        overworld.method_14178().sync();
    }
}
