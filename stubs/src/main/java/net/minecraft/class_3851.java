// Minecraft 1.19.2 stand-in: VillagerDataContainer.
package net.minecraft;

public interface class_3851 {
    class_3850 method_7231();
    void method_7195(class_3850 data);
}
