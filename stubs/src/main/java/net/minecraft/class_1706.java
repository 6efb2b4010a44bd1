// Minecraft 1.19.2 stand-in: AnvilScreenHandler: the result is the input under the new name.
package net.minecraft;

public class class_1706 extends class_4861 {
    private String field_7774;

    public class_1706(int syncId, class_1661 inventory) { super(null, syncId, inventory, null); }

    public void method_24928() {
        // No level cost, repair or second input, unlike Minecraft's anvil.
        class_1799 result = method_7611(0).method_7677().method_7972();
        if (field_7774 != null && !result.method_7960()) {
            if (field_7774.isBlank()) result.method_7925();
            else result.method_7977(class_2561.method_43470(field_7774));
        }
        method_7611(2).method_7673(result);
    }

    public void method_7625(String name) {
        field_7774 = name;
        if (method_7611(2).method_7681()) {
            class_1799 stack = method_7611(2).method_7677();
            if (name.isBlank()) stack.method_7925();
            else stack.method_7977(class_2561.method_43470(name));
        }
        method_24928();
    }
}
