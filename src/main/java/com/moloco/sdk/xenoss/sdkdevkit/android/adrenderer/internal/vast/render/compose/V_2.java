/* Collection helpers of Moloco's ad renderer. */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose;

import java.util.Arrays;
import java.util.List;

public final class V_2 {
    private V_2() {}

    /** The elements as a fixed-size list backed by the array. */
    public static <T> List<T> f0(T[] elements) {
        return Arrays.asList(elements);
    }
}
