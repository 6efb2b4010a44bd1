// Minecraft 1.19.2 stand-in: Profiler.
package net.minecraft;

public interface class_3695 {
    void method_15407();
    default void method_15396(String location) {}
}
