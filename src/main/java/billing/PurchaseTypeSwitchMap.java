/*
 * Assigns case numbers 1, 2 and 3 to RESTORE, PURCHASE and UNSYNCED_ACTIVE_PURCHASES, indexed by
 * ordinal, so a switch can branch on fixed numbers.
 */
package billing;

import purchases.PurchaseType;

public abstract class PurchaseTypeSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[PurchaseType.values().length];
        // If a constant is missing at run time, the NoSuchFieldError is swallowed and its slot
        // stays 0, as do the slots of any unlisted constants.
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
