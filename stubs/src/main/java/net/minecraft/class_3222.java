// Minecraft 1.19.2 stand-in: ServerPlayerEntity; keeps the last trade offers it was sent.
package net.minecraft;

import java.util.UUID;

public class class_3222 extends class_1657 {
    public final class_3225 field_13974 = new class_3225();
    public final class_3244 field_13987 = new class_3244(this);
    public class_1916 sentOffers;

    public class_3222(class_3218 world, UUID uuid) { super(world, uuid); }

    public boolean method_7337() { return field_13974.method_14268(); }
    /**
     * Only stores the offers; Minecraft sends them to the client in a packet.
     */
    public void method_17354(int syncId, class_1916 offers, int level, int xp, boolean leveled, boolean refreshable) { sentOffers = offers; }
}
