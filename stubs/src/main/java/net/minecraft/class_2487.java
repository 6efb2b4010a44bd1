// Minecraft 1.19.2 stand-in: NbtCompound, a map of named values.
package net.minecraft;

import java.util.HashMap;
import java.util.UUID;

public class class_2487 implements class_2520 {
    private final HashMap<String, Object> map = new HashMap<>();

    public class_2487 method_10707() {
        class_2487 copy = new class_2487();
        map.forEach((k, v) -> copy.map.put(k, v instanceof class_2520 e ? e.method_10707() : v));
        return copy;
    }

    public boolean method_10545(String key) { return map.containsKey(key); }
    public void method_10551(String key) { map.remove(key); }
    public class_2520 method_10566(String key, class_2520 value) { map.put(key, value); return value; }
    public void method_10569(String key, int value) { map.put(key, value); }
    public int method_10550(String key) { return map.get(key) instanceof Integer i ? i : 0; }
    public void method_10548(String key, float value) { map.put(key, value); }
    public float method_10583(String key) { return map.get(key) instanceof Float f ? f : 0; }
    public void method_10582(String key, String value) { map.put(key, value); }
    public String method_10558(String key) { return map.get(key) instanceof String s ? s : ""; }
    public void method_25927(String key, UUID value) { map.put(key, value); }
    public UUID method_25926(String key) { return (UUID) map.get(key); }
    public boolean method_25928(String key) { return map.get(key) instanceof UUID; }
    public class_2487 method_10562(String key) { return map.get(key) instanceof class_2487 c ? c : new class_2487(); }
    /**
     * The type argument is ignored here; Minecraft gives an empty list when the stored list holds
     * another element type.
     */
    public class_2499 method_10554(String key, int type) { return map.get(key) instanceof class_2499 l ? l : new class_2499(); }
    public boolean equals(Object o) { return o instanceof class_2487 c && map.equals(c.map); }
    public int hashCode() { return map.hashCode(); }
}
