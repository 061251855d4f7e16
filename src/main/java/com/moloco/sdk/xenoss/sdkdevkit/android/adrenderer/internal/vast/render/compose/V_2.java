/*
 * Shared helpers of Moloco's ad renderer: collection helpers; z0, which builds a duration from
 * an amount and a unit; and j0, which hands customer info to a callback.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose;

import java.util.Arrays;
import java.util.List;
import time.DurationUnit;

public final class V_2 {
    private V_2() {}

    /** The elements as a fixed-size list backed by the array. */
    public static <T> List<T> f0(T[] elements) {
        return Arrays.asList(elements);
    }

    /** The given values, in order, as a list. */
    public static List<Object> f0(Object first, Object... rest) {
        List<Object> values = new java.util.ArrayList<>();
        values.add(first);
        values.addAll(Arrays.asList(rest));
        return values;
    }

    /** The index of the list's last element, -1 when it is empty. */
    public static int W(List<?> list) {
        return list.size() - 1;
    }

    /** The duration of amount units, as whole nanoseconds. */
    public static long z0(long amount, DurationUnit unit) {
        return Math.multiplyExact(amount, unit.nanos);
    }

    /** Hands the customer info to the callback. */
    public static void j0(com.revenuecat.purchases.CustomerInfo customerInfo, kotlin.jvm.functions.Function1<? super com.revenuecat.purchases.CustomerInfo, kotlin.Unit> callback) {
        callback.invoke(customerInfo);
    }
}
