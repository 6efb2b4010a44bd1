// Minecraft 1.19.2 stand-in: NbtList.
package net.minecraft;

/**
 * Takes any element, unlike the game's list, which refuses an element whose type differs from the
 * list's.
 */
public class class_2499 extends java.util.ArrayList<class_2520> implements class_2520 {
    public class_2499 method_10707() {
        class_2499 copy = new class_2499();
        forEach(e -> copy.add(e.method_10707()));
        return copy;
    }
}
