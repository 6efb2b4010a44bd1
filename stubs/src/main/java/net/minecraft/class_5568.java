// Minecraft 1.19.2 stand-in: EntityLike.
package net.minecraft;

public interface class_5568 {
    java.util.UUID method_5667();
    class_238 method_5829();
}
