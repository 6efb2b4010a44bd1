// Minecraft 1.19.2 stand-in: ModelTransformation.
package net.minecraft;

public class class_809 {
    public enum class_811 { field_4317, field_4319 }
}
