// Minecraft 1.19.2 stand-in: DefaultedList.
package net.minecraft;

public class class_2371<E> extends java.util.ArrayList<E> {
    /**
     * Fixed size in Minecraft; this list can grow.
     */
    public static <E> class_2371<E> method_10213(int size, E value) {
        class_2371<E> list = new class_2371<>();
        for (int i = 0; i < size; i++) list.add(value);
        return list;
    }
}
