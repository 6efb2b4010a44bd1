// Minecraft 1.19.2 stand-in: BlockTags.
package net.minecraft;

public final class class_3481 {
    public static final class_6862<class_2248> field_33713 = new class_6862<>(class_2378.field_25105, new class_2960("mineable/axe"));
}
