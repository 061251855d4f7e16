/*
 * Stand-in for an obfuscated Google Mobile Ads internal listener of device-id changes: keeps the
 * last id it heard for its owner.
 */
package com.google.android.gms.internal.ads;

import java.util.function.IntConsumer;

public final class zf_2 implements IntConsumer {
    public final Object owner;
    public int deviceId;

    public zf_2(Object owner) {
        this.owner = owner;
    }

    @Override
    public void accept(int deviceId) {
        this.deviceId = deviceId;
    }
}
