/*
 * Declares generated setters for the removalReason and level fields of class_1297, so other code
 * can assign them directly on any such entity.
 */
package com.lansavik.pickablevillagers.mixins;

import net.minecraft.class_1297;
import net.minecraft.class_1937;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_1297.class)
public interface EntityAccessor {

    @Accessor("removalReason")
    public void setRemovalReason(class_1297.class_5529 reason);

    @Accessor("level")
    public void setLevel(class_1937 level);

}
