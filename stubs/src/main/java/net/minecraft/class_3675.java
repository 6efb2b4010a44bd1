// Minecraft 1.19.2 stand-in: InputUtil.
package net.minecraft;

public class class_3675 {
    public enum class_307 { field_1668 }
}
