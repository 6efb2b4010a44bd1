// Minecraft 1.19.2 stand-in: MinecraftClient: its world, player, looked-at entity, integrated server and renderers.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_310 {
    private static final class_310 INSTANCE = new class_310();
    public class_1297 field_1692;
    public class_746 field_1724;
    public class_638 field_1687;
    public MinecraftServer server;
    public class_898 entityRenderDispatcher = new class_898();
    public final class_918 itemRenderer = new class_918();

    public static class_310 method_1551() { return INSTANCE; }

    public MinecraftServer method_1576() { return server; }
    public class_898 method_1561() { return entityRenderDispatcher; }
    /**
     * Each call here and below makes a new dispatcher, block renderer or colour table, where the
     * game keeps one of each.
     */
    public class_824 method_31975() { return new class_824(); }
    public class_776 method_1541() { return new class_776(); }
    public class_918 method_1480() { return itemRenderer; }
    public class_324 method_1505() { return new class_324(); }
}
