// Minecraft 1.19.2 stand-in: Vec3f.
package net.minecraft;

/**
 * The angle is ignored and the result holds no rotation, whereas the game's method rotates by that
 * many degrees about this axis.
 */
public final class class_1160 {
    public static final class_1160 field_20704 = new class_1160();

    public class_1158 method_23214(float degrees) { return new class_1158(); }
}
