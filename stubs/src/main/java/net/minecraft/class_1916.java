// Minecraft 1.19.2 stand-in: TradeOfferList.
package net.minecraft;

public class class_1916 extends java.util.ArrayList<class_1914> {
    public class_1916() {}

    public class_1916(class_2487 nbt) {
        for (class_2520 e : nbt.method_10554("Recipes", 10)) add(new class_1914((class_2487) e));
    }

    public class_2487 method_8268() {
        class_2487 nbt = new class_2487();
        class_2499 list = new class_2499();
        forEach(o -> list.add(o.method_8251()));
        nbt.method_10566("Recipes", list);
        return nbt;
    }
}
