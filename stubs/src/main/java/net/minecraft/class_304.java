// Minecraft 1.19.2 stand-in: KeyBinding.
package net.minecraft;

public class class_304 {
    private final String key;
    private final int code;

    public class_304(String key, class_3675.class_307 type, int code, String category) { this.key = key; this.code = code; }

    /**
     * Compares only the key code, where the game compares the scan code when the key code is
     * unknown.
     */
    public boolean method_1417(int keyCode, int scanCode) { return keyCode == code; }
    public String method_1431() { return key; }
}
