// Minecraft 1.19.2 stand-in: SharedConstants.
package net.minecraft;

public class class_155 {
    public static String method_644(String s) {
        StringBuilder b = new StringBuilder();
        for (char c : s.toCharArray()) if (c != '\u00a7' && c >= ' ' && c != 127) b.append(c);
        return b.toString();
    }
}
