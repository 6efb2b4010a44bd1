// Minecraft 1.19.2 stand-in: ButtonWidget.
package net.minecraft;

public class class_4185 implements class_364, class_4068, class_6379 {
    public int field_22760, field_22761;
    private final class_4185.class_4241 onPress;

    /**
     * Ignores width, height and message, which Minecraft keeps.
     */
    public class_4185(int x, int y, int width, int height, class_2561 message, class_4185.class_4241 onPress) {
        field_22760 = x;
        field_22761 = y;
        this.onPress = onPress;
    }

    public void method_25306() { onPress.onPress(this); }

    public interface class_4241 { void onPress(class_4185 button); }
}
