// Minecraft 1.19.2 stand-in: ItemScatterer.
package net.minecraft;

/**
 * Drops the whole stack as one item at exactly (x, y, z), whereas the game splits it into randomly
 * sized pieces with random offsets.
 */
public class class_1264 {
    public static void method_5449(class_1937 world, double x, double y, double z, class_1799 stack) {
        world.method_8649(new class_1542(world, x, y, z, stack));
    }
}
