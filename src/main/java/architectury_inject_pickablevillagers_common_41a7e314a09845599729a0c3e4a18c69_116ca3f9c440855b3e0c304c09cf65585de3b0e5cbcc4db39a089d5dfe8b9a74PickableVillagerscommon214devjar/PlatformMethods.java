/*
 * Reports the current loader target as the fixed string "fabric"; it holds no state and has no
 * other logic.
 */
package architectury_inject_pickablevillagers_common_41a7e314a09845599729a0c3e4a18c69_116ca3f9c440855b3e0c304c09cf65585de3b0e5cbcc4db39a089d5dfe8b9a74PickableVillagerscommon214devjar;

public final class PlatformMethods {

    public static String getCurrentTarget() {
        return "fabric";
    }
}
