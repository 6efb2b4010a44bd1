// Minecraft 1.19.2 stand-in: Items, and the block items of the vanilla blocks here.
package net.minecraft;

public class class_1802 {
    public static final class_1792 field_8162 = register("air", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8077 = register("barrier", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8687 = register("emerald", new class_1792(new class_1792.class_1793()));

    static {
        // Gives block items only to these three blocks, where the game registers one for most
        // blocks.
        for (String id : new String[] {"stone", "grindstone", "lectern"})
            register(id, new class_1747(class_2378.field_11146.method_10223(new class_2960(id)), new class_1792.class_1793()));
    }

    private static class_1792 register(String id, class_1792 item) { return class_2378.method_10230(class_2378.field_11142, new class_2960(id), item); }
}
