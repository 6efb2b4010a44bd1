// Minecraft 1.19.2 stand-in: Merchant.
package net.minecraft;

public interface class_1915 {
    class_1916 method_8264();
    void method_8259(class_1657 customer);
    int method_19269();
    boolean method_19270();
    boolean method_20708();
}
