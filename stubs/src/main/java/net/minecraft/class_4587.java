// Minecraft 1.19.2 stand-in: MatrixStack, only its push/pop depth.
package net.minecraft;

import java.util.ArrayDeque;
import java.util.Deque;

public class class_4587 {
    private final Deque<class_4665> stack = new ArrayDeque<>();

    public class_4587() { stack.push(new class_4665()); }

    public void method_22903() { stack.push(new class_4665()); }
    public void method_22909() { stack.pop(); }
    public class_4665 method_23760() { return stack.peek(); }
    public boolean method_22911() { return stack.size() == 1; }
    /**
     * These transforms do nothing here; Minecraft applies them to the top entry.
     */
    public void method_22907(class_1158 rotation) {}
    public void method_22905(float x, float y, float z) {}
    public void method_22904(double x, double y, double z) {}

    public static final class class_4665 {}
}
