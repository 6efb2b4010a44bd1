// Minecraft 1.19.2 stand-in: MapColor.
package net.minecraft;

public class class_3620 {
    public static final class_3620 field_16009 = new class_3620();
}
