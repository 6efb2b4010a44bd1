// Minecraft 1.19.2 stand-in: PointOfInterestTypes, the workstations.
package net.minecraft;

import java.util.Optional;
import java.util.Set;
import java.util.stream.Stream;

public class class_7477 {
    static final class_6880<class_4158> WEAPONSMITH = new class_6880<>(new class_4158(Set.of(class_2246.field_16337)));
    static final class_6880<class_4158> LIBRARIAN = new class_6880<>(new class_4158(Set.of(class_2246.field_16330)));

    /**
     * Knows only two workstation types, where Minecraft checks every point-of-interest type.
     */
    public static Optional<class_6880<class_4158>> method_43989(class_2680 state) {
        return Stream.of(WEAPONSMITH, LIBRARIAN).filter(e -> e.comp_349().blocks().contains(state.method_26204())).findFirst();
    }
}
