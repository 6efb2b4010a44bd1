// Minecraft 1.19.2 stand-in: Blocks, the few vanilla blocks the mod meets.
package net.minecraft;

public class class_2246 {
    public static final class_2248 field_10124 = register("air", new class_2189(null));
    public static final class_2248 field_10340 = register("stone", new class_2248(null));
    public static final class_2248 field_16337 = register("grindstone", new class_3713(null));
    /**
     * A plain block here; Minecraft's lectern has a block entity that holds a book.
     */
    public static final class_2248 field_16330 = register("lectern", new class_2248(null));

    private static class_2248 register(String id, class_2248 block) { return class_2378.method_10230(class_2378.field_11146, new class_2960(id), block); }
}
