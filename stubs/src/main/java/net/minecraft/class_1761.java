// Minecraft 1.19.2 stand-in: ItemGroup.
package net.minecraft;

public abstract class class_1761 {
    /**
     * Carries no index, id or icon, unlike the game's item groups.
     */
    public static final class_1761 field_7928 = new class_1761() {};
}
