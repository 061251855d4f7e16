/*
 * Holds the same 1-to-3 numbering as PurchaseTypeSwitchMap, in a separate array indexed by
 * PurchaseType ordinal.
 */
package billing;

import purchases.PurchaseType;

public abstract class PurchaseTypeSwitchMapAlt {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // The array is sized from values(), so every ordinal has a slot; unlisted constants, or
        // constants missing at run time, map to 0.
        int[] iArr = new int[PurchaseType.values().length];
        try {
            iArr[PurchaseType.RESTORE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[PurchaseType.PURCHASE.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            iArr[PurchaseType.UNSYNCED_ACTIVE_PURCHASES.ordinal()] = 3;
        } catch (NoSuchFieldError e3) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
