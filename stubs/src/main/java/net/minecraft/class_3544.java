// Minecraft 1.19.2 stand-in: StringHelper.
package net.minecraft;

public class class_3544 {
    public static boolean method_15438(String s) { return s == null || s.isEmpty(); }
}
