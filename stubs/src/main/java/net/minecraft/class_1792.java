// Minecraft 1.19.2 stand-in: Item.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1792 implements class_1935 {
    public static final Map<class_2248, class_1792> field_8003 = new HashMap<>();
    final int maxCount;

    public class_1792(class_1792.class_1793 settings) { maxCount = settings.maxCount; }

    public class_1792 method_8389() { return this; }
    public class_1269 method_7884(class_1838 context) { return class_1269.field_5811; }

    public static class class_1793 {
        private int maxCount = 64;

        public class_1793 method_7889(int maxCount) { this.maxCount = maxCount; return this; }
        /**
         * The group is ignored here; Minecraft stores it on the item.
         */
        public class_1793 method_7892(class_1761 group) { return this; }
    }
}
