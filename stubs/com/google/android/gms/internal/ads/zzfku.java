/*
 * Stand-in for a Google Mobile Ads internal object built from its providers' values and a client.
 */
package com.google.android.gms.internal.ads;

import java.util.List;

public final class zzfku {
    public final List<Object> values;
    public final zzcpa client;

    public zzfku(List<Object> values, zzcpa client) {
        this.values = values;
        this.client = client;
    }
}
