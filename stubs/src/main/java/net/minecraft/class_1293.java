// Minecraft 1.19.2 stand-in: StatusEffectInstance.
package net.minecraft;

/**
 * Keeps only the effect type and drops the duration and amplifier, which the game's instance
 * keeps.
 */
public class class_1293 {
    final class_1291 type;

    public class_1293(class_1291 type, int duration, int amplifier) { this.type = type; }
}
