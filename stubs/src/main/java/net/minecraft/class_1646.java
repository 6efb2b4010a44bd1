// Minecraft 1.19.2 stand-in: VillagerEntity: profession and level, xp, offers, trading and leveling.
package net.minecraft;

import java.util.List;
import java.util.Random;

public class class_1646 extends class_3988 implements class_4094, class_3851 {
    private static final Random RANDOM = new Random();
    private class_3850 data = new class_3850(class_3852.field_17051, 1);
    private int xp;
    private class_1657 field_18530;
    private int field_18528;
    private boolean field_18529;

    public class_1646(class_1299<? extends class_1646> type, class_1937 world) { super(type, world); }

    public class_3850 method_7231() { return data; }

    public void method_7195(class_3850 data) {
        if (data.method_16924() != this.data.method_16924()) field_17721 = null;
        this.data = data;
    }

    public int method_19269() { return xp; }
    public void method_19625(int xp) { this.xp = xp; }
    public boolean method_19270() { return true; }
    public boolean method_20708() { return true; }
    /**
     * Only resets uses; Minecraft also updates demand and its restock counters.
     */
    public void method_19182() { method_8264().forEach(class_1914::method_19275); }
    public boolean method_20822() { return method_8264().stream().anyMatch(o -> o.method_8249() > 0); }

    public void method_8259(class_1657 customer) {
        boolean stopping = method_18009() && customer == null;
        super.method_8259(customer);
        if (stopping) method_19181();
    }

    protected void method_19181() { super.method_19181(); }

    private void method_19191(class_1657 player) {
        method_19192(player);
        method_8259(player);
        player.field_7512 = new class_1728(++player.syncId, player.method_31548(), this);
        player.method_17354(player.syncId, method_8264(), data.method_16925(), xp, method_19270(), method_20708());
    }

    // Prices stay as they are: no reputation or effects are kept here.
    private void method_19192(class_1657 player) {}

    private void method_16918() {
        data = data.method_16920(data.method_16925() + 1);
        method_7237();
    }

    // Two random offers for each level gained.
    protected void method_7237() {
        if (data.method_16924() == class_3852.field_17051 || data.method_16924() == class_3852.field_17062) return;
        List<class_1792> items = class_2378.field_11142.method_10220().filter(i -> i != class_1802.field_8162).toList();
        // Minecraft draws these from the profession's trade table for the level, not from every
        // registered item.
        for (int i = 0; i < 2; i++)
            field_17721.add(new class_1914(new class_1799(class_1802.field_8687, 1 + RANDOM.nextInt(64)), new class_1799(items.get(RANDOM.nextInt(items.size()))), 12));
    }

    protected void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        class_2487 d = new class_2487();
        d.method_10582("profession", class_2378.field_17167.method_10221(data.method_16924()).toString());
        d.method_10569("level", data.method_16925());
        nbt.method_10566("VillagerData", d);
        nbt.method_10569("Xp", xp);
    }

    public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        class_2487 d = nbt.method_10562("VillagerData");
        if (nbt.method_10545("VillagerData")) data = new class_3850(class_2378.field_17167.method_10223(new class_2960(d.method_10558("profession"))), d.method_10550("level"));
        xp = nbt.method_10550("Xp");
    }
}
