// Minecraft 1.19.2 stand-in: ItemStack: item, count and tag.
package net.minecraft;

public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799((class_1935) null);
    private final class_1792 item;
    private int count;
    private class_2487 nbt;

    public class_1799(class_1935 item) { this(item, 1); }
    public class_1799(class_1935 item, int count) { this.item = item == null ? null : item.method_8389(); this.count = count; }

    public boolean method_7960() { return item == null || item == class_1802.field_8162 || count <= 0; }
    public class_1792 method_7909() { return method_7960() ? class_1802.field_8162 : item; }
    public boolean method_31574(class_1792 item) { return method_7909() == item; }
    public void method_7934(int amount) { count -= amount; }
    public void method_7933(int amount) { count += amount; }
    public int method_7947() { return method_7960() ? 0 : count; }
    public int method_7914() { return method_7909().maxCount; }
    public static boolean method_7984(class_1799 a, class_1799 b) { return a.method_7909() == b.method_7909(); }

    public class_1799 method_7972() {
        class_1799 copy = new class_1799(item, count);
        if (nbt != null) copy.nbt = nbt.method_10707();
        return copy;
    }

    public class_2487 method_7911(String key) {
        if (nbt == null) nbt = new class_2487();
        if (!nbt.method_10545(key)) nbt.method_10566(key, new class_2487());
        return nbt.method_10562(key);
    }

    public class_2487 method_7953(class_2487 out) {
        out.method_10582("id", class_2378.field_11142.method_10221(method_7909()).toString());
        // Written as an int; Minecraft stores Count as a byte.
        out.method_10569("Count", count);
        if (nbt != null) out.method_10566("tag", nbt.method_10707());
        return out;
    }

    public static class_1799 method_7915(class_2487 in) {
        class_1799 stack = new class_1799(class_2378.field_11142.method_10223(new class_2960(in.method_10558("id"))), in.method_10550("Count"));
        if (in.method_10545("tag")) stack.nbt = in.method_10562("tag").method_10707();
        return stack;
    }

    public boolean method_7938() { return nbt != null && nbt.method_10562("display").method_10545("Name"); }

    public class_2561 method_7964() {
        class_2960 id = class_2378.field_11142.method_10221(method_7909());
        return method_7938() ? class_2561.method_43470(nbt.method_10562("display").method_10558("Name")) : class_2561.method_43471("item." + id.method_12836() + "." + id.method_12832());
    }

    /**
     * The name is kept as plain text here; Minecraft stores it as serialized JSON text.
     */
    public class_1799 method_7977(class_2561 name) {
        class_2487 display = method_7911("display");
        if (name == null) display.method_10551("Name");
        else display.method_10582("Name", name.getString());
        return this;
    }

    /**
     * Leaves an empty display tag behind; Minecraft drops it once empty, then the whole tag if
     * that is empty too.
     */
    public void method_7925() { method_7911("display").method_10551("Name"); }
}
