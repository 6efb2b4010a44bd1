// Minecraft 1.19.2 stand-in: ItemConvertible.
package net.minecraft;

public interface class_1935 {
    class_1792 method_8389();
}
