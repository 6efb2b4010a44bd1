// Minecraft 1.19.2 stand-in: ServerWorld.
package net.minecraft;

import java.util.List;
import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 {
    private final MinecraftServer server;

    public class_3218(MinecraftServer server) { super(false); this.server = server; }

    public MinecraftServer method_8503() { return server; }
    public List<class_3222> method_18456() { return method_8390(class_3222.class, null, e -> true); }
    /**
     * Does nothing here; Minecraft passes the interaction on to the observer.
     */
    public void method_19496(class_4151 interaction, class_1297 entity, class_4094 observer) {}
}
