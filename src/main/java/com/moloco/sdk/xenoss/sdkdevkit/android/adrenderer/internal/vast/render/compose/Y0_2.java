/* Collection and JSON-building helpers of Moloco's ad renderer. */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose;

import java.util.Collections;
import java.util.Map;
import kotlinx.serialization.json.JsonElementBuildersKt;
import kotlinx.serialization.json.JsonObjectBuilder;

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

    /** Puts a number under the key. */
    public static void b0(JsonObjectBuilder builder, String key, Number value) {
        JsonElementBuildersKt.put(builder, key, value);
    }

    /** Puts a string under the key. */
    public static void c0(JsonObjectBuilder builder, String key, String value) {
        JsonElementBuildersKt.put(builder, key, value);
    }
}
