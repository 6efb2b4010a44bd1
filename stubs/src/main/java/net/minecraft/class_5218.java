// Minecraft 1.19.2 stand-in: WorldSavePath.
package net.minecraft;

public class class_5218 {
    final String path;

    public class_5218(String path) { this.path = path; }
    public String toString() { return path; }
}
