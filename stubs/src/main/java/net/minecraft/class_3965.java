// Minecraft 1.19.2 stand-in: BlockHitResult.
package net.minecraft;

public class class_3965 {
    private final class_2350 side;
    private final class_2338 pos;

    /**
     * Ignores hit and insideBlock, which Minecraft stores.
     */
    public class_3965(class_243 hit, class_2350 side, class_2338 pos, boolean insideBlock) { this.side = side; this.pos = pos; }

    public class_2338 method_17777() { return pos; }
    public class_2350 method_17780() { return side; }
}
