/*
 * Shared helpers of the SDKs' renderers; z0 builds a duration from an amount and a unit.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose;

import time.DurationUnit;

public final class V_2 {
    private V_2() {
    }

    /** The duration of amount units, as whole nanoseconds. */
    public static long z0(long amount, DurationUnit unit) {
        return Math.multiplyExact(amount, unit.nanos);
    }
}
