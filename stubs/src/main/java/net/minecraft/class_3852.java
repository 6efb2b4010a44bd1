// Minecraft 1.19.2 stand-in: VillagerProfession, matched to its workstation's point of interest.
package net.minecraft;

import java.util.function.Predicate;

/**
 * Keeps only an id and one workstation test, fewer components than Minecraft's record.
 */
public record class_3852(String comp_818, Predicate<class_6880<class_4158>> comp_819) {
    public static final class_3852 field_17051 = register("none", e -> false);
    public static final class_3852 field_17060 = register("librarian", e -> e == class_7477.LIBRARIAN);
    public static final class_3852 field_17062 = register("nitwit", e -> false);
    public static final class_3852 field_17065 = register("weaponsmith", e -> e == class_7477.WEAPONSMITH);

    private static class_3852 register(String id, Predicate<class_6880<class_4158>> workstation) {
        return class_2378.method_10230(class_2378.field_17167, new class_2960(id), new class_3852(id, workstation));
    }
}
