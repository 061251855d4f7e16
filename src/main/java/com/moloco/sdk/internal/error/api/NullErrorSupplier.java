/*
 * A stateless singleton Function0 whose invoke always returns null. It can be passed wherever a
 * supplier that yields nothing is needed.
 */
package com.moloco.sdk.internal.error.api;

import kotlin.jvm.functions.Function0;

public final class NullErrorSupplier implements Function0 {
    public static final NullErrorSupplier INSTANCE = new NullErrorSupplier();

    @Override
    public final Object invoke() {
        return null;
    }
}
