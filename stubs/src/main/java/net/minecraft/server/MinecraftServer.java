// Minecraft 1.19.2 stand-in: MinecraftServer, one world folder and its overworld; tasks run at once.
package net.minecraft.server;

import java.nio.file.Path;
import java.util.concurrent.Executor;
import net.minecraft.class_3218;
import net.minecraft.class_5218;

public class MinecraftServer implements Executor {
    private final Path dir;
    private final class_3218 overworld = new class_3218(this);

    public MinecraftServer(Path dir) { this.dir = dir; }

    public Path method_27050(class_5218 path) { return dir.resolve(path.toString()); }
    public class_3218 method_30002() { return overworld; }
    public void execute(Runnable task) { task.run(); }
}
