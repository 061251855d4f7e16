/*
 * Numbers the five PaywallValueType constants 1 to 5, in the order BOOLEAN, STRING, INTEGER,
 * DOUBLE, UNKNOWN, indexed by ordinal, so switches can branch on fixed numbers.
 */
package paywall;

import content.PaywallValueType;

public abstract class ValueTypeSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // The array is sized from values(), so every ordinal has a slot. A constant absent at run
        // time raises a NoSuchFieldError, which is ignored, and its slot is left at 0.
        int[] iArr = new int[PaywallValueType.values().length];
        try {
            iArr[PaywallValueType.BOOLEAN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[PaywallValueType.STRING.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            iArr[PaywallValueType.INTEGER.ordinal()] = 3;
        } catch (NoSuchFieldError e3) {
        }
        try {
            iArr[PaywallValueType.DOUBLE.ordinal()] = 4;
        } catch (NoSuchFieldError e4) {
        }
        try {
            iArr[PaywallValueType.UNKNOWN.ordinal()] = 5;
        } catch (NoSuchFieldError e5) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
