// Minecraft 1.19.2 stand-in: DataGenerator, its output folder.
package net.minecraft;

public class class_2403 {
    final java.nio.file.Path output;

    public class_2403(java.nio.file.Path output) { this.output = output; }
}
