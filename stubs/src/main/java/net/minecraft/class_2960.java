// Minecraft 1.19.2 stand-in: Identifier.
package net.minecraft;

public class class_2960 implements Comparable<class_2960> {
    private final String namespace, path;

    /**
     * No character check here; Minecraft throws for an invalid namespace or path.
     */
    public class_2960(String namespace, String path) { this.namespace = namespace; this.path = path; }
    public class_2960(String id) { this(id.contains(":") ? id.split(":")[0] : "minecraft", id.substring(id.indexOf(':') + 1)); }

    public String method_12836() { return namespace; }
    public String method_12832() { return path; }
    public String toString() { return namespace + ":" + path; }
    public boolean equals(Object o) { return o instanceof class_2960 i && toString().equals(i.toString()); }
    public int hashCode() { return toString().hashCode(); }
    public int compareTo(class_2960 o) { return toString().compareTo(o.toString()); }
}
