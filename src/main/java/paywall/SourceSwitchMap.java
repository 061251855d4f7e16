/*
 * Maps PaywallSource ordinals to case numbers, MY_APP to 1 and REVENUECAT to 2; any other
 * constant, or one missing at run time, stays 0.
 */
package paywall;

import purchases.PaywallSource;

public abstract class SourceSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[PaywallSource.values().length];
        try {
            iArr[PaywallSource.MY_APP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[PaywallSource.REVENUECAT.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
