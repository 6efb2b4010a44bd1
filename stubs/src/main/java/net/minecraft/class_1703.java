// Minecraft 1.19.2 stand-in: ScreenHandler: slots and the carried stack.
package net.minecraft;

public abstract class class_1703 {
    public final class_2371<class_1735> field_7761 = new class_2371<>();
    public final int field_7763;
    private class_1799 cursor = class_1799.field_8037;

    protected class_1703(class_3917<?> type, int syncId) { field_7763 = syncId; }

    // Only inventories give a signal, and no stand-in block entity is one.
    public static int method_7608(class_2586 blockEntity) { return 0; }

    public class_1735 method_7611(int index) { return field_7761.get(index); }
    public class_1799 method_34255() { return cursor; }
    public void method_34254(class_1799 stack) { cursor = stack; }
    public abstract class_1799 method_7601(class_1657 player, int index);
    public void method_7595(class_1657 player) {}

    protected void addSlots(java.util.List<class_1799> stacks) {
        for (int i = 0; i < stacks.size(); i++) field_7761.add(new class_1735(stacks, i));
    }
}
