/* Collection helpers of Moloco's ad renderer. */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose;

import java.util.Collections;
import java.util.Map;

public final class Y0_2 {
    private Y0_2() {}

    /** A read-only view of the map. */
    public static <K, V> Map<K, V> T(Map<K, V> map) {
        return Collections.unmodifiableMap(map);
    }

    /** The value given in the source unit, counted in the target unit. */
    public static long K(long value, time.DurationUnit sourceUnit, time.DurationUnit targetUnit) {
        return sourceUnit.nanos >= targetUnit.nanos
                ? Math.multiplyExact(value, sourceUnit.nanos / targetUnit.nanos)
                : value / (targetUnit.nanos / sourceUnit.nanos);
    }
}
