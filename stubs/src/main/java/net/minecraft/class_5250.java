// Minecraft 1.19.2 stand-in: MutableText.
package net.minecraft;

public class class_5250 implements class_2561 {
    private final String text;

    class_5250(String text) { this.text = text; }

    /**
     * Ignores formatting, unlike Minecraft.
     */
    public class_5250 method_27692(class_124 formatting) { return this; }
    public String getString() { return text; }
}
