// Minecraft 1.19.2 stand-in: Property, its values with the default first.
package net.minecraft;

import java.util.List;

public class class_2769<T extends Comparable<T>> {
    final List<T> values;

    public class_2769(String name, List<T> values) { this.values = values; }
}
