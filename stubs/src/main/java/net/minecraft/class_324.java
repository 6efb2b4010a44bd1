// Minecraft 1.19.2 stand-in: BlockColors, no tints.
package net.minecraft;

public class class_324 {
    public int method_1697(class_2680 state, class_1922 world, class_2338 pos, int tintIndex) { return -1; }
}
