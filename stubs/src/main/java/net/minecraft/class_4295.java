// Minecraft 1.19.2 stand-in: LoseJobOnSiteLossTask, an unexperienced villager without its job site loses its profession.
package net.minecraft;

import java.util.Map;

public class class_4295 extends class_4097<class_1646> {
    /**
     * Requires no memory here; Minecraft needs the job site memory absent.
     */
    public class_4295() { super(Map.of()); }

    protected boolean method_18919(class_3218 world, class_1646 villager) {
        class_3850 data = villager.method_7231();
        return data.method_16924() != class_3852.field_17051 && data.method_16924() != class_3852.field_17062 && villager.method_19269() == 0 && data.method_16925() <= 1;
    }

    protected void method_18920(class_3218 world, class_1646 villager, long time) {
        villager.method_7195(villager.method_7231().method_16921(class_3852.field_17051));
    }
}
