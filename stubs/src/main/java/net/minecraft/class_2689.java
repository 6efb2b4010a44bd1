// Minecraft 1.19.2 stand-in: StateManager, here only the default state.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2689<O, S> {
    private final S defaultState;

    class_2689(S defaultState) { this.defaultState = defaultState; }

    public S method_11664() { return defaultState; }

    public static class class_2690<O, S> {
        final Map<class_2769<?>, Comparable<?>> values = new HashMap<>();

        /**
         * Skips the game's checks, which throw on a badly named or duplicate property.
         */
        public class_2690<O, S> method_11667(class_2769<?>... properties) {
            for (class_2769<?> p : properties) values.put(p, p.values.get(0));
            return this;
        }
    }
}
