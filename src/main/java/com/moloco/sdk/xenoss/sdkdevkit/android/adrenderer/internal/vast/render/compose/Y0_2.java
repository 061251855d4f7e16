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
}
