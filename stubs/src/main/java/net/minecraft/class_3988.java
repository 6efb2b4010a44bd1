// Minecraft 1.19.2 stand-in: MerchantEntity (with PassiveEntity's age): offers and the trading player.
package net.minecraft;

public abstract class class_3988 extends class_1309 implements class_1915 {
    protected class_1916 field_17721;
    private class_1657 customer;
    private int age, headRollingTimeLeft;

    public class_3988(class_1299<? extends class_3988> type, class_1937 world) { super(type, world); }

    public class_1916 method_8264() {
        if (field_17721 == null) {
            field_17721 = new class_1916();
            method_7237();
        }
        return field_17721;
    }

    public void method_16917(class_1916 offers) { field_17721 = offers; }
    public void method_8259(class_1657 customer) { this.customer = customer; }
    public boolean method_18009() { return customer != null; }
    protected void method_19181() { method_8259(null); }
    protected abstract void method_7237();
    public int method_20506() { return headRollingTimeLeft; }
    public void method_20507(int ticks) { headRollingTimeLeft = ticks; }
    public boolean method_6109() { return age < 0; }
    public void method_7217(boolean baby) { age = baby ? -24000 : 0; }

    /**
     * Saves only Age and Offers; Minecraft also saves the merchant inventory and ForcedAge.
     */
    protected void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        nbt.method_10569("Age", age);
        if (field_17721 != null) nbt.method_10566("Offers", field_17721.method_8268());
    }

    protected void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        age = nbt.method_10550("Age");
        if (nbt.method_10545("Offers")) field_17721 = new class_1916(nbt.method_10562("Offers"));
    }
}
