// Minecraft 1.19.2 stand-in: SoundEvents.
package net.minecraft;

public class class_3417 {
    public static final class_3414 field_15008 = new class_3414();
}
