// Minecraft 1.19.2 stand-in: BlockTagProvider, with no vanilla tags of its own.
package net.minecraft;

public class class_2466 extends class_2474<class_2248> {
    public class_2466(class_2403 root) { super(root, class_2378.field_11146); }

    protected void method_10514() {}
}
