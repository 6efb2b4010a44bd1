// Minecraft 1.19.2 stand-in: TradeOffer.
package net.minecraft;

public class class_1914 {
    private final class_1799 buy, sell;
    private final int maxUses;
    private int uses;

    /**
     * No second price, xp reward or demand, unlike Minecraft's offers.
     */
    public class_1914(class_1799 buy, class_1799 sell, int maxUses) { this.buy = buy; this.sell = sell; this.maxUses = maxUses; }

    public class_1914(class_2487 nbt) {
        this(class_1799.method_7915(nbt.method_10562("buy")), class_1799.method_7915(nbt.method_10562("sell")), nbt.method_10550("maxUses"));
        uses = nbt.method_10550("uses");
    }

    public int method_8249() { return uses; }
    public void method_8244() { uses++; }
    public void method_19275() { uses = 0; }

    public class_2487 method_8251() {
        class_2487 nbt = new class_2487();
        nbt.method_10566("buy", buy.method_7953(new class_2487()));
        nbt.method_10566("sell", sell.method_7953(new class_2487()));
        nbt.method_10569("maxUses", maxUses);
        nbt.method_10569("uses", uses);
        return nbt;
    }
}
